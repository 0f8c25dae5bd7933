/*
 * Asks the repository for the result of a shop payment, identified by the order number set through
 * setOrderno.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.PayResultResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GerPayResultUseCase extends UseCase<PayResultResponse> {

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }



    private Repository repository;
    private String orderno;

    @Inject
    public GerPayResultUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<PayResultResponse> buildObservable() {
        // orderno is read at build time, so setOrderno must be called before the observable is
        // built.
        return  repository.shoppayresultapi(orderno);
    }
}
