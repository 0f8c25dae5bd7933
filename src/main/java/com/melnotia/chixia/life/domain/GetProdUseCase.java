/*
 * Loads product details for the prid the caller sets and returns the repository's
 * GoodsDetailResponse stream.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.GoodsDetailResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetProdUseCase extends UseCase<GoodsDetailResponse> {
    private Repository repository;
    /**
     * Read when buildObservable runs; setPrid must come first, since the default is null.
     */
    private String prid;

    public void setPrid(String prid) {
        this.prid = prid;
    }

    @Inject
    public GetProdUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<GoodsDetailResponse> buildObservable() {
        return repository.shopproddetailapi(prid);
    }


}
