/*
 * Confirms receipt of an order through the repository's myshopsubconfirmapi call. The caller sets
 * the order id, and buildObservable passes it to the repository, whose observable emits Empty.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class TakeDeliveryOrderUseCase extends UseCase<Empty> {
    private String orderId;
    private Repository repository;

    /**
     * Must be set before execute; the id is read only when the observable is built.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Inject
    public TakeDeliveryOrderUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.myshopsubconfirmapi(orderId);
    }
}
