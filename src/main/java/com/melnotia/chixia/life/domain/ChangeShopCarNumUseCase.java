/*
 * Raises or lowers a product's quantity in the shopping cart: callers set the product id and a
 * type string, and buildObservable sends both to the repository, which emits a ShopCarNumResponse.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.ShopCarNumResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 增加或者减少购物车中商品的数量
 */
public class ChangeShopCarNumUseCase extends UseCase<ShopCarNumResponse> {


    private Repository repository;


    @Inject
    public ChangeShopCarNumUseCase(Repository repository) {
        this.repository = repository;
    }

    //商品的Id
    private String prodid;

    public void setProdid(String prodid) {
        this.prodid = prodid;
    }

    /**
     * Passed to the repository as is; its value is not checked here.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected Observable<ShopCarNumResponse> buildObservable() {
        return repository.shoppingcartapi(prodid, type);
    }
}
