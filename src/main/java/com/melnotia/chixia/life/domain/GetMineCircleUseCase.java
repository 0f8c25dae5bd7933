/*
 * Wraps the repository's minecircleapi call for the id set through setUserid. currentOffset is
 * shared between buildObservable and executeInOffset, so advancing or rolling back a page changes
 * what the next build requests. setUserid must come before either call, or the id sent is null.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CircleResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pages through one user's circle posts, 16 per request; executeInOffset asks for the next page.
 */
public class GetMineCircleUseCase extends UseCase<CircleResponse> {

    private Repository repository;
    private int currentOffset = 1;
    private String userid;

    @Inject
    public GetMineCircleUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setCurrentOffset(int currentOffset){
        this.currentOffset = currentOffset;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    protected Observable<CircleResponse> buildObservable() {
        return repository.minecircleapi(userid, String.valueOf(currentOffset), String.valueOf(16));
    }

    /**
     * Loads the page after the last one; a failure steps back to it.
     */
    public void executeInOffset(Subscriber<CircleResponse> subscriber) {
        // Must happen before buildObservable reads currentOffset, so offset 1 sends "2".
        currentOffset++;
        // Work runs on a new thread and results reach the subscriber on the Android main thread.
        // The handle replaces the inherited subscription field.
        subscription = buildObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> currentOffset--)
                .subscribe(subscriber);
    }
}
