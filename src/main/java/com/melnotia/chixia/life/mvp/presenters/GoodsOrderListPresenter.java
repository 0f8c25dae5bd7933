/*
 * Drives a filtered list of goods orders with three ways of fetching (first load, pull-to-refresh
 * and load more), plus cancel and take-delivery actions on single orders. One shared loadState
 * field records which kind of fetch was started last. The list subscriber reads it when a result
 * or error arrives to pick the matching view callback. The filter passed to loadFirst is kept and
 * reused by refresh, load more and the retry action. attachView must come before any call, and
 * onDestroy unsubscribes all three use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.GoodsOrderResponse;
import com.melnotia.chixia.life.domain.CancelOrderUseCase;
import com.melnotia.chixia.life.domain.GetGoodsOrderUseCase;
import com.melnotia.chixia.life.domain.TakeDeliveryOrderUseCase;
import com.melnotia.chixia.life.mvp.views.GoodsOrderListView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class GoodsOrderListPresenter implements Presenter {
    private static final String TAG = GoodsOrderListPresenter.class.getSimpleName();
    /**
     * The three modes only need to be distinct; they are compared by equality in the switch
     * statements and never combined.
     */
    private static final int LOAD_STATE_MODE = 0x00000010;
    private static final int REFRESH_STATE_MODE = 0x00000011;
    private static final int LOAD_MORE_STATE_MODE = 0x00000012;


    private GetGoodsOrderUseCase getGoodsOrderUseCase;
    private TakeDeliveryOrderUseCase takeDeliveryOrderUseCase;
    private CancelOrderUseCase cancelOrderUseCase;

    private GoodsOrderListView view;

    /**
     * Starts in first-load mode. It is read when a response or error is delivered, not when the
     * request is made.
     */
    private int loadState = LOAD_STATE_MODE;
    /**
     * Filter from the last loadFirst call. It is null until loadFirst has run, and refresh or load
     * more would pass that null to setState.
     */
    private String state;

    @Inject
    public GoodsOrderListPresenter(GetGoodsOrderUseCase getGoodsOrderUseCase, TakeDeliveryOrderUseCase takeDeliveryOrderUseCase,  CancelOrderUseCase cancelOrderUseCase) {
        this.getGoodsOrderUseCase = getGoodsOrderUseCase;
        this.takeDeliveryOrderUseCase = takeDeliveryOrderUseCase;
        this.cancelOrderUseCase = cancelOrderUseCase;
        Timber.tag(TAG);
    }

    /**
     * Resets the offset and the mode before fetching, so a first load always starts from the use
     * case's reset position and its result goes to render.
     */
    public void loadFirst(String state) {
        showLoadingView();
        this.state = state;
        loadState = LOAD_STATE_MODE;
        getGoodsOrderUseCase.resetOffset();
        execute(state);
    }

    /**
     * Reuses the stored filter and leaves the loading view hidden; the result is delivered through
     * onRefreshComplete instead of render.
     */
    public void onRefresh() {
        loadState = REFRESH_STATE_MODE;
        getGoodsOrderUseCase.resetOffset();
        execute(state);
    }

    /**
     * Resets the offset only when switching into load-more mode. For example, after loadFirst the
     * first onLoadMore resets the offset and then fetches with executeInOffset, while a second
     * onLoadMore in a row skips the reset.
     */
    public void onLoadMore(int itemsCount, int maxLastVisiblePosition) {
        if (loadState != LOAD_MORE_STATE_MODE) {
            getGoodsOrderUseCase.resetOffset();
        }
        loadState = LOAD_MORE_STATE_MODE;
        executeOffset(state);
    }

    /**
     * execute and executeOffset differ only in which use case method runs. Both set the filter
     * first, and each passes a new subscriber.
     */
    private void execute(String state) {
        getGoodsOrderUseCase.setState(state);
        getGoodsOrderUseCase.execute(new GetGoodsOrderListSubscriber());
    }

    private void executeOffset(String state) {
        getGoodsOrderUseCase.setState(state);
        getGoodsOrderUseCase.executeInOffset(new GetGoodsOrderListSubscriber());
    }


    public void pay() {
        //TODO 支付
    }

    /**
     * Shows the progress indicator over the list. CancelOrderSubscriber hides it again on both
     * success and failure and reports errors as a message instead of the error view.
     */
    public void cancel(String rid) {
        showProgress();
        cancelOrderUseCase.setOrderId(rid);
        cancelOrderUseCase.execute(new CancelOrderSubscriber());
    }


    /**
     * Follows the same pattern as cancel, ending in onDeliverySuccess on the view.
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
        // In first-load mode, a failure replaces the screen with an error view whose retry reruns
        // loadFirst with the stored filter. Refresh and load-more failures call their own view
        // callbacks instead.
        switch (loadState) {
            case LOAD_STATE_MODE:
                view.showErrorView(e, null, ()->loadFirst(state));
                break;
            case REFRESH_STATE_MODE:
                view.onRefreshError();
                break;
            case LOAD_MORE_STATE_MODE:
                view.onLoadMoreError();
                break;
            default:
                break;
        }
        // Runs in every mode, so a first-load failure shows both the error view and the message.
        view.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    @DebugLog
    private void onNextHandle(GoodsOrderResponse response) {
        // All three modes pass response.getList() to the view; only first-load mode also calls
        // onLoadingComplete.
        switch (loadState) {
            case LOAD_STATE_MODE:
                view.render(response.getList());
                view.onLoadingComplete();
                break;
            case REFRESH_STATE_MODE:
                view.onRefreshComplete(response.getList());
                break;
            case LOAD_MORE_STATE_MODE:
                view.onLoadMoreComplete(response.getList());
                break;
            default:
                break;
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
        // Unsubscribes each of the three use cases, whether or not a request of that kind was
        // started.
        getGoodsOrderUseCase.unSubscribe();
        takeDeliveryOrderUseCase.unSubscribe();
        cancelOrderUseCase.unSubscribe();
    }


    @Override
    @SuppressWarnings("unchecked")
    public void attachView(InterfaceView v) {
        // The cast throws ClassCastException if the attached view is not a GoodsOrderListView.
        view = (GoodsOrderListView) v;
    }

    @RxLogSubscriber
    class GetGoodsOrderListSubscriber extends Subscriber<GoodsOrderResponse> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "error message:%s", e.getMessage());
            onErrorHandle(e);
        }

        @Override
        public void onNext(GoodsOrderResponse result) {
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
