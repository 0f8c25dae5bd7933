/*
 * Drives a product detail screen. getData stores the product id, shows the loading view and
 * fetches the goods detail through GetProdUseCase; its Prod subscriber then renders the result or
 * shows a retryable error view. addShopCar reuses the same stored id to call
 * ChangeShopCarNumUseCase with type "add". While that runs it shows a progress indicator, and on
 * success it shows a message through the view and posts a ShopDataChangeEvent on RxBus. attachView
 * must run before either call, because every view method goes through the cast view field.
 * onDestroy unsubscribes both use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.GoodsDetailResponse;
import com.melnotia.chixia.life.data.entities.ShopCarNumResponse;
import com.melnotia.chixia.life.domain.ChangeShopCarNumUseCase;
import com.melnotia.chixia.life.domain.GetProdUseCase;
import com.melnotia.chixia.life.events.ShopDataChangeEvent;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.ShopStoreProdView;
import com.melnotia.commons.RxBus;

import javax.inject.Inject;

import rx.Subscriber;

public class ProdPresenter implements Presenter {

    @Inject
    public ProdPresenter(GetProdUseCase getProdUseCase, ChangeShopCarNumUseCase changeShopCarNumUseCase) {
        this.changeShopCarNumUseCase = changeShopCarNumUseCase;
        this.getProdUseCase = getProdUseCase;
    }

    GetProdUseCase getProdUseCase;
    ChangeShopCarNumUseCase changeShopCarNumUseCase;
    private ShopStoreProdView view;

    /**
     * Set only by getData, and read by addShopCar and by retries, so it stays null until getData
     * has run.
     */
    private String prodId;

    public void getData(String rid) {
        prodId = rid;
        showLoad();
        execute();
    }

    /**
     * Uses the id from the latest getData call, so calling this before getData passes null to
     * setProdid.
     */
    public void addShopCar() {
        showProgess();
        changeShopCarNumUseCase.setProdid(prodId);
        changeShopCarNumUseCase.setType("add");
        changeShopCarNumUseCase.execute(new Subscriber<ShopCarNumResponse>() {
            @Override
            public void onCompleted() {
                dissProgess();
            }

            @Override
            public void onError(Throwable e) {
                // RxJava delivers either onError or onCompleted, not both. ShowErrorToast must
                // therefore dismiss the progress itself.
                ShowErrorToast(e);
            }

            @Override
            public void onNext(ShopCarNumResponse shopCarNumResponse) {
                showAddSus();
            }
        });
    }

    public void showAddSus() {
        view.showError("已加入购物车");
        RxBus.getDefault().post(new ShopDataChangeEvent(prodId, 1));
    }

    @RxLogSubscriber
    class Prod extends Subscriber<GoodsDetailResponse> {

        @Override
        public void onCompleted() {
            showComplete();
        }

        @Override
        public void onError(Throwable e) {
            showErrorView(e);
        }

        @Override
        public void onNext(GoodsDetailResponse merchantResponse) {
            render(merchantResponse);
        }
    }

    public void execute() {
        getProdUseCase.setPrid(prodId);
        getProdUseCase.execute(new Prod());
    }

    public void render(GoodsDetailResponse response) {
        view.render(response);
    }

    public void showProgess() {
        view.showProgess();
    }

    public void dissProgess() {
        view.dissProgess();
    }

    public void showLoad() {
        view.showLoadingView();
    }

    public void showComplete() {
        view.onLoadingComplete();
    }

    public void showErrorView(Throwable throwable) {
        // The retry action calls execute directly, reusing the stored prodId without showing the
        // loading view again.
        view.showErrorView(throwable, null, () -> execute());
    }

    public void ShowErrorToast(Throwable throwable) {
        dissProgess();
        view.showError(ErrorHandler.getErrorMsgFromException(throwable));
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getProdUseCase.unSubscribe();
        changeShopCarNumUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        this.view = (ShopStoreProdView) v;
    }
}
