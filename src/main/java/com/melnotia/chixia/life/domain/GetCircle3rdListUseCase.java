/*
 * Pages through a personal circle list for the rid set by setRid, 16 items per page, with
 * currentOffset as a page number that starts at 1. execute loads the page currentOffset already
 * holds. executeInOffset moves one page forward first and moves back if that load fails. Both
 * subscribe on a new thread, deliver to the subscriber on the Android main thread and store the
 * handle in the inherited subscription field.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CircleResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GetCircle3rdListUseCase extends UseCase<CircleResponse> {

    private Repository repository;

    /**
     * Read each time buildObservable runs; setCurrentOffset(1) sends paging back to the first
     * page.
     */
    private int currentOffset = 1;

    private String rid;

    @Inject
    public GetCircle3rdListUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setCurrentOffset(int currentOffset) {
        this.currentOffset = currentOffset;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Override
    protected Observable<CircleResponse> buildObservable() {
        return repository.personalcirclelistapi(rid, String.valueOf(currentOffset), String.valueOf(16));
    }

    @Override
    public void execute(Subscriber<CircleResponse> UseCaseSubscriber) {
        subscription = buildObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UseCaseSubscriber);
    }

    public void executeInOffset(Subscriber<CircleResponse> subscriber) {
        // Example: on page 2 this requests page 3. If that request errors, the handler lowers the
        // counter back to 2, so the next call asks for page 3 again instead of skipping it.
        currentOffset++;
        subscription = buildObservable()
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
