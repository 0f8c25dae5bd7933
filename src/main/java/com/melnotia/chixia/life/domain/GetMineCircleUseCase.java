package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CircleResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pages through one user's circle posts, 16 per request. The offset moves only through
 * setCurrentOffset.
 */
public class GetMineCircleUseCase extends UseCase<CircleResponse> {

    private Repository repository;
    private int currentOffset = 1;
    /**
     * Read when the observable is built; if never set, null is passed on.
     */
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
     * Loads whatever page setCurrentOffset last chose. It does not advance the offset itself, and
     * a failure leaves it as it was.
     */
    public void executeInOffset(Subscriber<CircleResponse> subscriber) {
        subscription = buildObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
