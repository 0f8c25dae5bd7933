/*
 * Pages through the comments of one seller identified by rid. buildObservable asks for 16 comments
 * from the page in currentOffset. executeInOffset moves to the next page first, runs the request
 * on a new thread, delivers results on the Android main thread and steps back on error, while
 * resetOffset returns to page 1.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CommentResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetSellerCommentsUseCase  extends UseCase<CommentResponse> {
    private int currentOffset = 1;
    private Repository repository;
    private String rid;

    @Inject
    public GetSellerCommentsUseCase(Repository repository){
        this.repository = repository;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * After resetOffset, the next executeInOffset requests page 2 because it increments first.
     */
    public void resetOffset(){
        this.currentOffset = 1;
    }

    @Override
    protected Observable<CommentResponse> buildObservable() {
        // Here the page size comes before the offset in the argument list.
        return repository.conveniencecommentapi(rid,String.valueOf(16), String.valueOf(currentOffset));
    }

    public void executeInOffset(Subscriber<CommentResponse> subscriber){
        // For example, 1 becomes 2 and page 2 is requested; on failure doOnError sets it back to
        // 1.
        currentOffset++;
        subscription = buildObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((throwable) ->{
                    // step back so the failed page is requested again
                    currentOffset --;
                })
                .subscribe(subscriber);
    }
}
