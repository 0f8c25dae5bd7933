/*
 * Pages through comments for the rid set by setRid, 16 per page, with currentOffset as a page
 * number starting at 1. buildObservable reads currentOffset each time it runs, and execute is not
 * overridden here. executeInOffset advances the page, subscribes on a new thread, delivers on the
 * Android main thread and stores the handle in the inherited subscription field.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CircleCommentResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GetCircleCommentListUseCase extends UseCase<CircleCommentResponse> {

    private Repository repository;

    private String rid;

    private int currentOffset=1;

    @Inject
    public GetCircleCommentListUseCase(Repository repository) {
        this.repository = repository;
    }


    public void setCurrentOffset(int currentOffset) {
        this.currentOffset = currentOffset;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }


    @Override
    protected Observable<CircleCommentResponse> buildObservable() {
        return repository.circlecommentapi(rid,
                String.valueOf(currentOffset), String.valueOf(16));
    }


    public void executeInOffset(Subscriber<CircleCommentResponse> subscriber){
        // Example: after page 1 the counter becomes 2. If that load errors it drops back to 1, so
        // the next call requests page 2 again.
        currentOffset++;
        subscription=buildObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                // step back to the previous page when loading fails
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        currentOffset--;
                    }
                })
                .subscribe(subscriber);
    }

}
