/*
 * Fetches the detail of one goods order: buildObservable() hands the rid stored by setRid() to
 * repository.shopsubdetailapi, so setRid must be called before the observable is built or a null
 * rid is passed.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.GoodsOrderResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetGoodsOrderDetailUseCase extends UseCase<GoodsOrderResponse.GoodsOrder> {

    private Repository repository;
    private String rid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public GetGoodsOrderDetailUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<GoodsOrderResponse.GoodsOrder> buildObservable() {
        return repository.shopsubdetailapi(rid);
    }
}
