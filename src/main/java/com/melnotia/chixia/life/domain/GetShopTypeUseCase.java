/*
 * Fetches the type list through the repository's communitytypelistapi call; no fields need to be
 * set first.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.ShopTypeListResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetShopTypeUseCase extends UseCase<ShopTypeListResponse>{


    private Repository repository;

    @Inject
    public GetShopTypeUseCase(Repository repository) {
        this.repository = repository;
    }

    /**
     * With no parameters, every build makes an identical request.
     */
    @Override
    protected Observable<ShopTypeListResponse> buildObservable() {
        return repository.communitytypelistapi();
    }

}
