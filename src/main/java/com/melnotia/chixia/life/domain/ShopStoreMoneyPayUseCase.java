/*
 * Starts a payment through the repository's shoppayforunpriceapi call. The caller stores a
 * PayGoodsParams with setParams, and buildObservable passes it on and emits the
 * PaymentInfoResponse the repository returns.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.PaymentInfoResponse;
import com.melnotia.chixia.life.data.entities.request.PayGoodsParams;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class ShopStoreMoneyPayUseCase extends UseCase<PaymentInfoResponse> {


    private PayGoodsParams params;
    private Repository repository;

    /**
     * Set this before execute; the object is held by reference, so changes made to it before
     * execute still reach the request.
     */
    public void setParams(PayGoodsParams params) {
        this.params = params;
    }

    @Inject
    public ShopStoreMoneyPayUseCase(Repository repository) {
        this.repository = repository;
    }


    @Override
    protected Observable<PaymentInfoResponse> buildObservable() {
        return repository.shoppayforunpriceapi(params);
    }
}
