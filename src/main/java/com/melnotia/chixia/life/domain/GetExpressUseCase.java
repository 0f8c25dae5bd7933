/*
 * Use case typed to emit List<Object>, with its own execute that subscribes on a new thread and
 * delivers results on the Android main thread, plus an offset counter advanced in steps of 16.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetExpressUseCase extends UseCase<List<Object>> {
    private Repository repository;

    private int currentOffset = 0;

    @Inject
    public GetExpressUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    public void execute(Subscriber<List<Object>> UseCaseSubscriber) {
        // The Subscription is stored in the inherited subscription field, replacing any earlier
        // one held there.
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
        // Each call adds 16 to currentOffset, so three calls move it from 0 to 48.
        currentOffset += 16;
    }
}
