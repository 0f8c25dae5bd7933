/*
 * Loads the goods order list for one state, 16 entries per request, keeping the page number in
 * currentOffset. buildObservable() fetches the current page, while executeInOffset() moves to the
 * next page and subscribes on a new thread with results delivered on the Android main thread.
 * resetOffset() returns to page 1 before a fresh reload.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.GoodsOrderResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetGoodsOrderUseCase extends UseCase<GoodsOrderResponse> {

    private Repository repository;
    private String state;
    private int currentOffset = 1;

    @Inject
    public GetGoodsOrderUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void resetOffset() {
        currentOffset = 1;
    }

    @Override
    protected Observable<GoodsOrderResponse> buildObservable() {
        return repository.myshoporderlistapi(String.valueOf(currentOffset), String.valueOf(16), state);
    }

    public void executeInOffset(final Subscriber<GoodsOrderResponse> subscriber) {
        currentOffset++;
        this.subscription = repository.myshoporderlistapi(String.valueOf(currentOffset), String.valueOf(16), state)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> currentOffset--)
                .subscribe(subscriber);
    }
}
