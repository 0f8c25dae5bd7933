package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CircleResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pages through one user's comments, 16 per request. The offset changes only through
 * setCurrentOffset.
 */
public class GetMineCommentUseCase extends UseCase<CircleResponse> {

    private Repository repository;
    private int currentOffset = 1;
    /**
     * Read when the observable is built; if never set, null is passed on.
     */
    private String userid;

    @Inject
    public GetMineCommentUseCase(Repository repository) {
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
        return repository.minecommentapi(userid, String.valueOf(currentOffset), String.valueOf(16));
    }

    /**
     * Loads the page last set. Nothing here moves the offset forward or back, including on error.
     */
    public void executeInOffset(Subscriber<CircleResponse> subscriber) {
        subscription = buildObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
