/*
 * Loads a paged style list, 16 items per page. buildObservable requests the page held in
 * currentOffset, while executeInOffset moves to the next page, subscribes on a new thread,
 * delivers on the Android main thread and steps back if loading fails.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.VoluntaryStyleListResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VoluntaryStyleListUseCase extends UseCase<VoluntaryStyleListResponse> {

    /**
     * Page number shared by both request paths; starts at 1 and can be reset through
     * setCurrentOffset.
     */
    private int currentOffset = 1;
    private Repository repository;

    @Inject
    public VoluntaryStyleListUseCase(final Repository repository) {
        this.repository = repository;
    }

    public void setCurrentOffset(final int currentOffset) {
        this.currentOffset = currentOffset;
    }

    @Override
    protected Observable<VoluntaryStyleListResponse> buildObservable() {
        return this.repository.stylelistapi(String.valueOf(currentOffset), String.valueOf(16));
    }

    public void executeInOffset(final Subscriber<VoluntaryStyleListResponse> subscriber) {
        // Incremented before the request so the next page is asked for. From 1, the first call
        // loads page 2; an error restores 1, so a retry asks for page 2 again.
        currentOffset++;
        // The subscription is kept in the inherited subscription field.
        subscription = this.repository.stylelistapi(String.valueOf(currentOffset), String.valueOf(16))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                // step back to the previous page when loading fails
                .doOnError((Throwable throwable) -> {
                    currentOffset--;
                })
                .subscribe(subscriber);
    }
}
