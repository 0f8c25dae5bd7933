/*
 * Loads the detail of one discount card. setRid stores its id, and buildObservable passes that id
 * to the repository's discount-card detail request, which yields a CouponDetailResponse.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.request.CouponDetailResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetSellDetailUseCase extends UseCase<CouponDetailResponse>{
    private String rid;
    private Repository repository;

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public GetSellDetailUseCase(Repository repository){
        this.repository = repository;
    }

    @Override
    protected Observable<CouponDetailResponse> buildObservable() {
        // rid is read here, so setRid must come first.
        return repository.minediscountcarddetailapi(rid);
    }
}
