/*
 * Fetches butler comments for the rid set by setRid, asking for 16 per request and starting at
 * offset 1. execute subscribes to the request on a new thread, hands results to the subscriber on
 * the Android main thread and keeps the handle in the inherited subscription field.
 * executeInOffset only moves currentOffset forward, so a later execute call fetches the next
 * window.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CommentResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 管家评价获取
 */
public class GetButGradeUseCase extends UseCase<CommentResponse> {

    private Repository repository;
    private String rid;
    private int currentOffset=1;

    @Inject
    public GetButGradeUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setCurrentOffset(int currentOffset) {
        this.currentOffset = currentOffset;
    }

    @Override
    public void execute(Subscriber<CommentResponse> UseCaseSubscriber) {
        subscription=buildObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UseCaseSubscriber);
    }

    @Override
    protected Observable<CommentResponse> buildObservable() {
        // Both offset and size are sent as strings. With the default offset of 1 this requests
        // ("1", "16").
        return repository.butlercommentapi(rid,String.valueOf(currentOffset),String.valueOf(16));
    }


    public void executeInOffset(Subscriber<CommentResponse> subscriber){
        // Offset advances by the page size. For example, 1 becomes 17 and then 33, which the next
        // execute call then sends.
        currentOffset+=16;
    }


}
