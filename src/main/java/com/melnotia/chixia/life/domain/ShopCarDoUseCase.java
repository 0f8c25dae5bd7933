/*
 * Adds to or changes the shopping cart through the repository's cart-add call. Three string
 * settings, product id, type and number, are stored by their setters and passed on in that order
 * when execute builds the observable, which emits Empty.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class ShopCarDoUseCase extends UseCase<Empty> {

    private String prodid;
    private String type;
    private String num;
    private Repository repository;

    @Inject
    public ShopCarDoUseCase(Repository repository) {
        this.repository = repository;
    }

    /**
     * Each setter must run before execute, and any value left unset is sent as null.
     */
    public void setProdid(String prodid) {
        this.prodid = prodid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNum(String num) {
        this.num = num;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.shopcaraddapi(prodid, type, num);
    }
}
