/*
 * Coordinates a shop screen on a MarketView with four use cases. fetchData loads the shop data and
 * fetchGoods loads the goods of one type. acceptUpNumToCar and acceptDelNumToCar change a
 * product's quantity in the cart. Each result reaches the view from an Rx subscriber: render for
 * data, update for the new cart count and showErrorView on failure. The type id from fetchGoods is
 * kept so a failed add can ask the view to remove that type's view. attachView must run before any
 * request.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.data.entities.ShopCarNumResponse;
import com.melnotia.chixia.life.data.entities.ShopTypeGoodsResponse;
import com.melnotia.chixia.life.domain.ChangeShopCarNumUseCase;
import com.melnotia.chixia.life.domain.GetGoodsListUseCase;
import com.melnotia.chixia.life.domain.GetShopTypeUseCase;
import com.melnotia.chixia.life.domain.ShopUseCase;
import com.melnotia.chixia.life.entities.ShopEntityWrapper;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.MarketView;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class MarketPresenter implements Presenter {

    private GetShopTypeUseCase mGetShopTypeUseCase;
    private GetGoodsListUseCase mGetGoodsListUseCase;
    private ChangeShopCarNumUseCase mChangeShopCarNumUseCase;
    private ShopUseCase mShopUseCase;

    private MarketView mMarketView;
    /**
     * Last type passed to fetchGoods; it stays null until fetchGoods has been called once.
     */
    private String typeid;

    @Inject
    public MarketPresenter(ShopUseCase shopUseCase,
                           GetGoodsListUseCase getGoodsListUseCase,
                           GetShopTypeUseCase getShopTypeUseCase,
                           ChangeShopCarNumUseCase changeShopCarNumUseCase) {

        mGetShopTypeUseCase = getShopTypeUseCase;
        mGetGoodsListUseCase = getGoodsListUseCase;
        mChangeShopCarNumUseCase = changeShopCarNumUseCase;
        mShopUseCase = shopUseCase;
    }

    /**
     * Shows the full loading view; ShopSubscriber then either renders the ShopEntityWrapper or
     * shows the error view.
     */
    public void fetchData() {
        mMarketView.showLoadingView();
        mShopUseCase.execute(new ShopSubscriber());
    }

    /**
     * Uses the lighter progress indicator rather than the loading view, and both onError and
     * onNext end the view's loading state.
     */
    public void fetchGoods(String typeid) {
        mMarketView.showProgress();
        this.typeid = typeid;
        mGetGoodsListUseCase.setTypeid(typeid);
        mGetGoodsListUseCase.execute(new Subscriber<ShopTypeGoodsResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mMarketView.hideProgress();
                mMarketView.onLoadingComplete();
            }

            @Override
            public void onNext(ShopTypeGoodsResponse shopTypeGoodsResponse) {
                mMarketView.onLoadingComplete();
                mMarketView.render(shopTypeGoodsResponse);
            }
        });

    }

    /**
     * The use case instance is shared with acceptDelNumToCar, so its type and product must be set
     * right before execute. The subscriber shows the cart count carried in response.getNum().
     */
    public void acceptUpNumToCar(String prodid) {
        mChangeShopCarNumUseCase.setType("add");
        mChangeShopCarNumUseCase.setProdid(prodid);
        mChangeShopCarNumUseCase.execute(new Subscriber<ShopCarNumResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // After the error view, the view is asked to remove the view for the stored
                // typeid, which is null if fetchGoods has not run yet.
                mMarketView.showErrorView(e, null, null);
                mMarketView.removeView(typeid);
            }

            @Override
            public void onNext(ShopCarNumResponse response) {
                mMarketView.update(response.getNum());
            }
        });
    }

    public void acceptDelNumToCar(String prodid) {
        // Same request as acceptUpNumToCar with type "minus"; here a failure only shows the error
        // view.
        mChangeShopCarNumUseCase.setType("minus");
        mChangeShopCarNumUseCase.setProdid(prodid);
        mChangeShopCarNumUseCase.execute(new Subscriber<ShopCarNumResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mMarketView.showErrorView(e, null, null);
            }

            @Override
            public void onNext(ShopCarNumResponse response) {
                mMarketView.update(response.getNum());
            }
        });
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        mGetShopTypeUseCase.unSubscribe();
        mGetGoodsListUseCase.unSubscribe();
        mChangeShopCarNumUseCase.unSubscribe();
        mShopUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        mMarketView = (MarketView) v;
    }

    @RxLogSubscriber
    private class ShopSubscriber extends Subscriber<ShopEntityWrapper> {

        @Override
        public void onCompleted() {

        }

        /**
         * Logs the failure with its message, then shows the error view with no retry action.
         */
        @Override
        public void onError(Throwable e) {
            Timber.e(e, "Error Message : %s", e.getMessage());
            mMarketView.showErrorView(e, null, null);
        }

        @Override
        public void onNext(ShopEntityWrapper responseWrapper) {
            mMarketView.render(responseWrapper);
        }
    }

}
