/*
 * Removes a product from the shopping cart. The caller sets the product id, and buildObservable
 * sends it to the repository's cart-delete call, which emits an Empty result.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class ShopCarDelUseCase extends UseCase<Empty> {


    private String prodid;
    private Repository repository;

    @Inject
    public ShopCarDelUseCase(Repository repository) {
        this.repository = repository;
    }

    /**
     * Must be set before execute; if it is never set, the id passed on is null.
     */
    public void setProdid(String prodid) {
        this.prodid = prodid;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.shopcardelapi(prodid);
    }
}
