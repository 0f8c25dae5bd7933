/*
 * Drives a coupon list screen. The view is attached and the three query values are set; then
 * obtainData or onRefresh copies those values into GetCouponUseCase and starts it with a new
 * SellSubscriber. That subscriber sends the result back to the attached CouponView, which either
 * ends loading and renders the response list or ends loading and shows an error message. Every
 * path calls the view, so attachView must run before any load, and onDestroy unsubscribes the use
 * case.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.CouponShopResponse;
import com.melnotia.chixia.life.domain.GetCouponUseCase;
import com.melnotia.chixia.life.mvp.views.CouponView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class CouponPresenter implements Presenter {

    /**
     * These query values are only stored here and are copied into the use case on each execute, so
     * a setter called after a load affects only the next load.
     */
    private String isall;
    private String storeid;
    private String money;

    private CouponView view;
    private GetCouponUseCase getCouponUseCase;

    @Inject
    public CouponPresenter(GetCouponUseCase getCouponUseCase){
        this.getCouponUseCase = getCouponUseCase;
    }

    public void setIsall(String isall){
        this.isall = isall;
    }

    public void setMoney(String money){
        this.money = money;
    }

    public void setStoreid(String storeid){
        this.storeid = storeid;
    }

    /**
     * Shows the full loading view before the request, while onRefresh skips that step and goes
     * straight to execute.
     */
    public void obtainData(){
        showLoadingView();
        execute();
    }

    public void onRefresh(){
        execute();
    }


    private void execute(){
        getCouponUseCase.setIsall(isall);
        getCouponUseCase.setStoreid(storeid);
        getCouponUseCase.setMoney(money);
        getCouponUseCase.execute(new SellSubscriber());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getCouponUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (CouponView) v;
    }

    private void showLoadingView(){
        view.showLoadingView();
    }
    private void render(CouponShopResponse sellResponse){
        view.onLoadingComplete();
        view.render(sellResponse.getList());
    }

    /**
     * onNext ends loading before rendering and onError ends it before showing the message;
     * onCompleted leaves the view untouched.
     */
    private class SellSubscriber extends Subscriber<CouponShopResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e,"Error Message : %s",e.getMessage());
            view.onLoadingComplete();
            view.showError(ErrorHandler.getErrorMsgFromException(e));
        }

        @Override
        public void onNext(CouponShopResponse couponResponse) {
            render(couponResponse);
        }
    }
}
