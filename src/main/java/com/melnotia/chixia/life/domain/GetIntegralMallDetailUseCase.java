/*
 * Fetches one credit-goods detail record. setRid stores an id, and every buildObservable passes
 * that id to the repository's integralshopdetailapi call.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CreditGoodsDetailResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetIntegralMallDetailUseCase extends UseCase<CreditGoodsDetailResponse> {

    private Repository repository;
    private String rid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public GetIntegralMallDetailUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<CreditGoodsDetailResponse> buildObservable() {
        // rid is read when the observable is built, so setRid has to come first; before that it is
        // null.
        return repository.integralshopdetailapi(rid);
    }
}
