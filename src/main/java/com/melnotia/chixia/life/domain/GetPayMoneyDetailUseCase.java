/*
 * Submits a PropertyPayOrderParams object to the repository and emits the OrderId it returns.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.OrderId;
import com.melnotia.chixia.life.data.entities.request.PropertyPayOrderParams;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetPayMoneyDetailUseCase extends UseCase<OrderId> {
    private Repository repository;
    /**
     * Only the reference is stored and then read when buildObservable runs, so setParams must come
     * first. Changes made to the object after setParams but before that call are also sent.
     */
    private PropertyPayOrderParams params;

    public void setParams(PropertyPayOrderParams params) {
        this.params = params;
    }

    @Inject
    public GetPayMoneyDetailUseCase(Repository repository) {
        this.repository = repository;
    }
    @Override
    protected Observable<OrderId> buildObservable() {
        return repository.propertypaybuildapi(params);
    }
}
