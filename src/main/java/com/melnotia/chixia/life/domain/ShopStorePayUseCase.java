/*
 * Starts a payment through the repository's shoppayapi call. The caller sets a PayGoodsParams, and
 * buildObservable hands it to the repository and emits the resulting PaymentInfoResponse.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.PaymentInfoResponse;
import com.melnotia.chixia.life.data.entities.request.PayGoodsParams;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class ShopStorePayUseCase extends UseCase<PaymentInfoResponse> {

    private PayGoodsParams params;
    private Repository repository;

    /**
     * Call before execute; the parameters are read only when the observable is built, and they are
     * null if never set.
     */
    public void setParams(PayGoodsParams params) {
        this.params = params;
    }

    @Inject
    public ShopStorePayUseCase(Repository repository) {
        this.repository = repository;
    }


    @Override
    protected Observable<PaymentInfoResponse> buildObservable() {
        return repository.shoppayapi(params);
    }
}
