/*
 * Adds one product to the shopping cart: callers set the product id, then buildObservable asks the
 * repository for the add-to-cart call, which emits Empty.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 添加商品到购物车Api
 */
public class AddShopCarUseCase extends UseCase<Empty> {


    private Repository repository;


    //商品的Id
    private String prodid;

    /**
     * Call before building the observable, since buildObservable reads prodid at that moment.
     */
    public void setProdid(String prodid) {
        this.prodid = prodid;
    }

    @Inject
    public AddShopCarUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.addshoppingcartapi(prodid);
    }

}
