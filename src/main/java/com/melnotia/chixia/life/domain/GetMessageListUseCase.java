/*
 * Pages through messages of one type, 16 per request. buildObservable asks for the page in
 * currentOffset, while executeInOffset moves to the next page and steps back on failure. setType
 * must precede both, and resetOffset returns to page 1 for a fresh load.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.MessageResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GetMessageListUseCase extends UseCase<MessageResponse> {
    private Repository repository;
    private int currentOffset = 1;
    private String type;

    @Inject
    public GetMessageListUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void resetOffset() {
        currentOffset = 1;
    }

    @Override
    protected Observable<MessageResponse> buildObservable() {
        return repository.messagetypelistapi(String.valueOf(currentOffset), String.valueOf(16), type);
    }

    public void executeInOffset(Subscriber<MessageResponse> subscriber) {
        // Incremented before the request, so offset 1 becomes 2 and "2" is sent.
        currentOffset++;
        // Work runs on a new thread and results reach the subscriber on the Android main thread.
        // The handle overwrites the inherited subscription field.
        subscription = repository.messagetypelistapi(String.valueOf(currentOffset), String.valueOf(16), type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Runs before the subscriber's onError, so a retry asks for the same page
                        // again.
                        currentOffset--;
                    }
                })
                .subscribe(subscriber);
    }
}
