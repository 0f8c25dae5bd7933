/*
 * Use case emitting List<Object>, whose execute override moves subscription work onto a new thread
 * and observation onto the Android main thread, alongside an offset that grows by 16 per
 * executeInOffset call.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetFoodBeveragesUseCase extends UseCase<List<Object>> {
    private Repository repository;

    private int currentOffset = 0;

    @Inject
    public GetFoodBeveragesUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    public void execute(Subscriber<List<Object>> UseCaseSubscriber) {
        // subscribeOn chooses where the upstream runs, while observeOn moves the subscriber's
        // callbacks to the main thread, where Android UI updates must happen.
        this.subscription = this.buildObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UseCaseSubscriber);
    }

    @Override
    protected Observable<List<Object>> buildObservable() {
        return null;
    }

    public void executeInOffset(Subscriber<List<Object>> UseCaseSubscriber) {
        // Starting from 0, two calls leave currentOffset at 32.
        currentOffset += 16;
    }
}
