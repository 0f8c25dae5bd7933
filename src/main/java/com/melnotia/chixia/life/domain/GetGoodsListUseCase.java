/*
 * Wraps the repository's gettypegoodslistapi as a UseCase emitting ShopTypeGoodsResponse for one
 * typeid.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.ShopTypeGoodsResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetGoodsListUseCase extends UseCase<ShopTypeGoodsResponse> {
    /**
     * Null until setTypeid runs; it is read only when the observable is built, so set it first.
     */
    private String typeid;

    public void setTypeid(String typeid){
        this.typeid = typeid;
    }

    /**
     * Supplied once through the injected constructor.
     */
    private Repository repository;

    @Inject
    public GetGoodsListUseCase(Repository repository) {
        this.repository = repository;
    }


    @Override
    protected Observable<ShopTypeGoodsResponse> buildObservable() {
        return repository.gettypegoodslistapi(typeid);
    }
}
