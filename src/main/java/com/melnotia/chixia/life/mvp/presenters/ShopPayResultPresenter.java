/*
 * Drives a payment-result screen for orders. Each obtainData overload shows the loading view,
 * stores the order identifiers and which query mode it uses, then starts either the two-id use
 * case or the single-id one. Both use cases report to a PayResultSubscriber. It renders a non-null
 * response or shows an empty view, and on error it logs and shows an error view whose retry
 * repeats the same mode from the stored fields. attachView must run before obtainData, because the
 * view is dereferenced at once, and onDestroy unsubscribes both use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.data.entities.PayResultResponse;
import com.melnotia.chixia.life.domain.GerPayResultUseCase;
import com.melnotia.chixia.life.domain.GetHousePayResultUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.PayResultView;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

/**
 * 支付结果 -- 校服
 */
public class ShopPayResultPresenter implements Presenter {

    private PayResultView view;
    private GerPayResultUseCase gerPayResultUseCase;
    private GetHousePayResultUseCase getHousePayResultUseCase;


    /**
     * Kept in a field so that a retry from the error view can resend it without the caller
     * supplying it again.
     */
    private String orderNo;
    private String orderID;
    /**
     * Set by whichever obtainData overload ran last, and read when an error arrives to pick the
     * retry action.
     */
    private boolean houseQuery;


    @Inject
    public ShopPayResultPresenter(GerPayResultUseCase gerPayResultUseCase,GetHousePayResultUseCase getHousePayResultUseCase) {
        this.gerPayResultUseCase = gerPayResultUseCase;
        this.getHousePayResultUseCase = getHousePayResultUseCase;
    }

    /**
     * 查询到场提货支付结果
     */
    public void obtainData(String orderid,String orderno) {
        view.showLoadingView();
        this.orderNo = orderno;
        this.orderID=orderid;
        // Recorded before the query starts, so a failure's retry goes back through executeHouse
        // rather than execute.
        this.houseQuery = true;
        executeHouse();
    }

    public void obtainData(String orderno) {
        view.showLoadingView();
        this.orderNo = orderno;
        // orderID keeps any earlier value here, but only executeHouse reads it.
        this.houseQuery = false;
        execute();
    }
/**
 * 查询到场提货支付结果
 */
    private void executeHouse(){
        // Both ids are set on the use case before execute, so each run and each retry sends the
        // current stored values.
        getHousePayResultUseCase.setOrderno(orderNo);
        getHousePayResultUseCase.setOrderid(orderID);
        getHousePayResultUseCase.execute(new PayResultSubscriber());
    }

    /**
     * This is also the retry action passed to the error view for the single-id query. It resends only the stored orderNo
     * through the pay result use case.
     */
    final void execute() {
        gerPayResultUseCase.setOrderno(orderNo);
        gerPayResultUseCase.execute(new PayResultSubscriber());
    }


    private void showErrorView(Throwable e) {
        // For example, after obtainData("a", "b") fails, the retry calls executeHouse with orderNo
        // "b" and orderID "a" still stored.
        view.showErrorView(e, null, houseQuery ? this::executeHouse : this::execute);
    }


    private void showEmptyView() {
        view.showEmptyView(null, null);
    }

    private void render(PayResultResponse payResultResponse) {
        view.onLoadingComplete();
        view.render(payResultResponse);
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // Both use cases are unsubscribed, since either one may have been started.
        gerPayResultUseCase.unSubscribe();
        getHousePayResultUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        // A view that is not a PayResultView causes a ClassCastException here.
        view = (PayResultView) v;
    }

    /**
     * A new instance is passed on every execution because an RxJava Subscriber cannot be reused
     * once it has terminated.
     */
    private class PayResultSubscriber extends Subscriber<PayResultResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "Error Message : %s", e.getMessage());
            showErrorView(e);
        }

        @Override
        public void onNext(PayResultResponse payResultResponse) {
            view.onLoadingComplete();
            // A null response leads to the empty view instead of rendering.
            if (payResultResponse != null) {
                render(payResultResponse);
            } else {
                showEmptyView();
            }
        }
    }

}
