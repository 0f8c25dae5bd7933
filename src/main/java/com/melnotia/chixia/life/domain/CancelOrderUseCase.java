/*
 * Cancels one order: callers set the order id, then buildObservable hands it to the repository's
 * cancel call, which emits Empty.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 我的订单 = 取消订单 API
 */

public class CancelOrderUseCase extends UseCase<Empty> {

    private Repository repository;

    private String orderId;

    /**
     * Read when the observable is built.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Inject
    public CancelOrderUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.myshopsubdelapi(orderId);
    }
}
