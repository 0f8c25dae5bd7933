/*
 * Use case whose observable is the repository's shopcarlistapi call; it needs no setup before it
 * is built.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.ShopCarResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetShopCarUseCase extends UseCase<ShopCarResponse>{


    private Repository repository;

    @Inject
    public GetShopCarUseCase(Repository repository) {
        this.repository = repository;
    }

    /**
     * This takes no input, so every build makes the same request.
     */
    @Override
    protected Observable<ShopCarResponse> buildObservable() {
        return repository.shopcarlistapi();
    }

}
