/*
 * Queries the result of a property payment: buildObservable() passes orderid first and orderno
 * second to propertypayresultapi, the reverse of the order in which the setters are declared. Both
 * setters must be called before the observable is built, or null values are sent.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.PayResultResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetHousePayResultUseCase extends UseCase<PayResultResponse> {

    private Repository repository;
    private String orderno;
    private String orderid;

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    @Inject
    public GetHousePayResultUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<PayResultResponse> buildObservable() {
        return repository.propertypayresultapi(orderid,orderno);
    }
}
