/*
 * Holds a list-emitting use case whose execute subscribes on a new thread and delivers results on
 * the Android main thread.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetProposeHistoryUseCase extends UseCase<List<Object>> {
    private int currentOffset = 0;

    private Repository repository;

    @Inject
    public GetProposeHistoryUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    public void execute(Subscriber<List<Object>> UseCaseSubscriber) {
        // Schedulers.newThread starts a new thread for each subscription, and observeOn moves
        // onNext, onError and onCompleted to the main thread. The result is stored in the
        // subscription field inherited from UseCase.
        this.subscription = this.buildObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UseCaseSubscriber);
    }

    @Override
    protected Observable<List<Object>> buildObservable() {
        return null;
    }

    public void executeInOffset(Subscriber<List<Object>> UseCaseSubscriber){
         currentOffset+=16;
    }
}
