/*
 * Loads the shop screen data in two chained requests. It first fetches the list of categories and
 * keeps the first non-empty response. It then marks the first category as selected and fetches
 * that category's goods. Both responses, together with the intergral value from the category
 * response, are gathered into one ShopEntityWrapper, which is emitted as the result.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.ShopTypeGoodsResponse;
import com.melnotia.chixia.life.data.entities.ShopTypeListResponse;
import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.entities.ShopEntityWrapper;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class ShopUseCase extends UseCase<ShopEntityWrapper> {

    private Repository repository;

    @Inject
    public ShopUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<ShopEntityWrapper> buildObservable() {
        // A new wrapper is made on each build, and the flatMap and map steps below fill it in
        // turn.
        final ShopEntityWrapper shopEntityWrapper=new ShopEntityWrapper();
        // first with a predicate takes the first response whose list is non-empty; if none matches
        // before the source completes, RxJava reports a NoSuchElementException to the subscriber.
        return repository.communitytypelistapi().first(new Func1<ShopTypeListResponse, Boolean>() {
            @Override
            public Boolean call(ShopTypeListResponse shopTypeListResponse) {
                return shopTypeListResponse != null && shopTypeListResponse.getList() != null && !shopTypeListResponse.getList().isEmpty();
            }
        }).flatMap(new Func1<ShopTypeListResponse, Observable<ShopTypeGoodsResponse>>() {
            @Override
            public Observable<ShopTypeGoodsResponse> call(ShopTypeListResponse shopTypeListResponse) {
                shopEntityWrapper.setShopTypeListResponse(shopTypeListResponse);
                shopEntityWrapper.setIntergral(shopTypeListResponse.getIntergral());
                // Because the filter above guarantees a non-empty list, index 0 always exists. For
                // a list of categories [A, B], A is marked as selected and A's rid selects which
                // goods are loaded.
                shopTypeListResponse.getList().get(0).setSelect(true);
                return repository.gettypegoodslistapi(shopTypeListResponse.getList().get(0).getRid());
            }
        }).map(new Func1<ShopTypeGoodsResponse, ShopEntityWrapper>() {
            @Override
            public ShopEntityWrapper call(ShopTypeGoodsResponse shopTypeGoodsResponse) {
                // The goods response is added to the same wrapper that already holds the category
                // list, so the subscriber receives both in one object.
                shopEntityWrapper.setShopTypeGoodsResponse(shopTypeGoodsResponse);
                return shopEntityWrapper;
            }
        });
    }
}
