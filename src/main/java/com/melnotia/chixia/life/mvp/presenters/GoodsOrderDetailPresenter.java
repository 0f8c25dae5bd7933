/*
 * Drives the detail screen for one goods order. It loads the order through one use case and sends
 * cancel and take-delivery requests through two others, turning each result into calls on the
 * attached view. Each request gets a new inner subscriber, and these subscribers call back into
 * the presenter's private helpers, so they share the view field and the last loaded id. attachView
 * must run before any public method because every helper dereferences view. onDestroy unsubscribes
 * all three use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.GoodsOrderResponse;
import com.melnotia.chixia.life.domain.CancelOrderUseCase;
import com.melnotia.chixia.life.domain.GetGoodsOrderDetailUseCase;
import com.melnotia.chixia.life.domain.TakeDeliveryOrderUseCase;
import com.melnotia.chixia.life.mvp.views.GoodsOrderDetailView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class GoodsOrderDetailPresenter implements Presenter {
    private static final String TAG = GoodsOrderDetailPresenter.class.getSimpleName();


    private GetGoodsOrderDetailUseCase getGoodsOrderDetailUseCase;
    private TakeDeliveryOrderUseCase takeDeliveryOrderUseCase;
    private CancelOrderUseCase cancelOrderUseCase;

    private GoodsOrderDetailView view;


    @Inject
    public GoodsOrderDetailPresenter(GetGoodsOrderDetailUseCase getGoodsOrderDetailUseCase, TakeDeliveryOrderUseCase takeDeliveryOrderUseCase, CancelOrderUseCase cancelOrderUseCase) {
        this.getGoodsOrderDetailUseCase = getGoodsOrderDetailUseCase;
        this.takeDeliveryOrderUseCase = takeDeliveryOrderUseCase;
        this.cancelOrderUseCase = cancelOrderUseCase;
        Timber.tag(TAG);
    }

    /**
     * Holds the id from the most recent loadFirst call so the error view's retry action can reload
     * the same order; cancel and takeDelivery never change it.
     */
    private String rid;

    /**
     * Shows the full-screen loading state, stores the id for retries, and sets it on the use case
     * before execute is called with a new subscriber.
     */
    public void loadFirst(String rid) {
        showLoadingView();
        this.rid = rid;
        getGoodsOrderDetailUseCase.setRid(rid);
        getGoodsOrderDetailUseCase.execute(new GetGoodsOrderDetailSubscriber());
    }

    /**
     * Uses the small progress indicator instead of the loading view, so the loaded detail stays on
     * screen. CancelOrderSubscriber hides the indicator again on both success and failure.
     */
    public void cancel(String rid) {
        showProgress();
        cancelOrderUseCase.setOrderId(rid);
        cancelOrderUseCase.execute(new CancelOrderSubscriber());
    }


    /**
     * Follows the same flow as cancel, but success ends in onDeliverySuccess on the view.
     */
    public void takeDelivery(String rid) {
        showProgress();
        takeDeliveryOrderUseCase.setOrderId(rid);
        takeDeliveryOrderUseCase.execute(new TakeDeliveryOrderSubscriber());
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    @DebugLog
    private void onErrorHandle(Throwable e) {
        // The retry action calls loadFirst with the stored id. Pressing retry therefore shows the
        // loading view again and repeats the last detail request.
        view.showErrorView(e, null, () -> loadFirst(rid));
    }

    @DebugLog
    private void onNextHandle(GoodsOrderResponse.GoodsOrder response) {
        // A null order goes to the empty view, and onLoadingComplete is not called in that case;
        // loading is reported complete only after a render.
        if (response != null) {
            view.render(response);
            view.onLoadingComplete();
        }else {
            view.showEmptyView(null,null);
        }
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Unsubscribes each of the three use cases, whether or not a request of that kind was ever
        // started.
        getGoodsOrderDetailUseCase.unSubscribe();
        takeDeliveryOrderUseCase.unSubscribe();
        cancelOrderUseCase.unSubscribe();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attachView(InterfaceView v) {
        // The cast throws ClassCastException if the attached view is not a GoodsOrderDetailView.
        view = (GoodsOrderDetailView) v;
    }

    @RxLogSubscriber
    class GetGoodsOrderDetailSubscriber extends Subscriber<GoodsOrderResponse.GoodsOrder> {

        /**
         * Does nothing on completion; the view is updated only from onNext or onError.
         */
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "error message:%s", e.getMessage());
            onErrorHandle(e);
        }

        @Override
        public void onNext(GoodsOrderResponse.GoodsOrder result) {
            Timber.d("response :%s", result);
            onNextHandle(result);
        }
    }

    @RxLogSubscriber
    class CancelOrderSubscriber extends Subscriber<Empty> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // A failed cancel is shown as a message from ErrorHandler instead of the error view,
            // so the loaded detail is kept on screen.
            Timber.e(e, "error message:%s", e.getMessage());
            hideProgress();
            view.showError(ErrorHandler.getErrorMsgFromException(e));
        }

        @Override
        public void onNext(Empty empty) {
            hideProgress();
            view.onCancelSuccess();
        }
    }

    @RxLogSubscriber
    class TakeDeliveryOrderSubscriber extends Subscriber<Empty> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "error message:%s", e.getMessage());
            hideProgress();
            view.showError(ErrorHandler.getErrorMsgFromException(e));
        }

        @Override
        public void onNext(Empty empty) {
            hideProgress();
            view.onDeliverySuccess();
        }
    }

}
