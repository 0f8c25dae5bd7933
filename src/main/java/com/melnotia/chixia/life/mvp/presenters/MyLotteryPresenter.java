/*
 * Loads the user's lottery list in pages through GetMyEventsUseCase and hands the results to a
 * MyLotteryView, in three modes: initial load, pull-to-refresh and load-more. Each public entry
 * point sets loadState and then starts a request with a new MyLotterySubscriber. Because that
 * subscriber reads the field when a result arrives, the view callback follows the mode of the
 * latest call. currentOffset, offsetBeforeRefresh and isError together decide which page the next
 * request asks for. attachView must run before any load, because the loading, result and error
 * paths all call the view.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.LotteryResponse;
import com.melnotia.chixia.life.domain.GetMyEventsUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.MyLotteryView;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

/**
 * 我的抽奖
 */
public class MyLotteryPresenter implements Presenter {
    private MyLotteryView view;
    private GetMyEventsUseCase getMyEventsUseCase;
    // 16: initial load, 17: pull-to-refresh, 18: load more
    private int loadState = SysParams.LOAD_FIRST;
    /**
     * Page offset sent to the use case. Initial load and refresh reset it to 1, and each
     * successful load-more advances it by one page: 1, 2, 3, 4.
     */
    private int currentOffset = 1;
    /**
     * Offset saved by onRefresh before it resets to 1. onErrorHandle restores it when the refresh
     * fails, so a failed refresh taken at offset 3 leaves the next load-more asking for 4.
     */
    private int offsetBeforeRefresh = 1;

    /**
     * Set when a load-more fails, so the next load-more retries the same offset instead of
     * advancing. Cleared when a load-more result arrives or an initial load or refresh starts.
     */
    private boolean isError = false;

    @Inject
    public MyLotteryPresenter(GetMyEventsUseCase getMyEventsUseCase) {
        this.getMyEventsUseCase = getMyEventsUseCase;
    }

    /**
     * Shows the loading view before the request so that the initial-load result, empty view or
     * error view can replace it. The error view's retry comes back through this method.
     */
    public void obtainData() {
        showLoadingView();
        this.loadState = SysParams.LOAD_FIRST;
        currentOffset=1;
        execute();
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getMyEventsUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        // The cast throws ClassCastException unless the view implements MyLotteryView.
        view = (MyLotteryView) v;
    }

    /**
     * Shows no loading view. The outcome goes to onRefreshComplete, onRefreshError or the empty
     * view.
     */
    public void onRefresh() {
        this.loadState = SysParams.REFRESH;
        offsetBeforeRefresh=currentOffset;
        currentOffset=1;
        execute();
    }
    /**
     * Sets load-more mode before sending, so the result is appended through onLoadMoreComplete.
     * The page is chosen by executeOffset from currentOffset and isError.
     */
    public void onLoadMore(int pullViewCount, int maxLastVisiblePosition) {
        this.loadState = SysParams.LOAD_MORE;
        executeOffset();
    }


    private void execute() {
        // Clears isError so that a load-more failure before a reload or refresh does not hold the
        // next load-more on the old offset.
        currentOffset=1;
        isError = false;
        this.getMyEventsUseCase.setCurrentOffset(currentOffset);
        this.getMyEventsUseCase.execute(new MyLotterySubscriber());
    }

    /**
     * Advances the offset unless the previous load-more failed. For example, offsets go 1, 2, then
     * 3; if the request at 3 fails, the next call sends 3 again.
     */
    private void executeOffset() {
        if(!isError){
            currentOffset++;
        }
        this.getMyEventsUseCase.setCurrentOffset(currentOffset);
        this.getMyEventsUseCase.execute(new MyLotterySubscriber());
    }
    /**
     * Initial load gets the full error view with retry. Refresh restores the saved offset and
     * reports through the view. Load-more sets isError so that executeOffset repeats the same
     * page.
     */
    private void onErrorHandle(Throwable e) {
        switch (this.loadState){
            case SysParams.LOAD_FIRST:
                showErrorView(e);
                break;
            case SysParams.REFRESH:
                currentOffset = offsetBeforeRefresh;
                onRefreshError(e);
                break;
            case SysParams.LOAD_MORE:
                this.isError = true;
                onLoadMoreError(e);
                break;
        }
    }
    private void onLoadMoreError(Throwable e) {
        this.view.showError(ErrorHandler.getErrorMsgFromException(e));
        this.view.onLoadMoreError();
    }

    private void onRefreshError(Throwable error) {
        this.view.showError(ErrorHandler.getErrorMsgFromException(error));
        this.view.onRefreshError();
    }


    private void showErrorView(Throwable e) {
        // The retry reruns obtainData, which shows loading again and restarts at offset 1.
        view.showErrorView(e, null, () -> obtainData());
    }

    private void showEmptyView() {
        view.showEmptyView(null, null);
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(LotteryResponse lotteryResponse) {
        view.onLoadingComplete();
        view.render(lotteryResponse.getLotterys());
    }
    private void onRefreshComplete(LotteryResponse response) {
        this.view.onRefreshComplete(response.getLotterys());
    }

    private void onLoadMoreComplete(LotteryResponse lotteryResponse) {
        this.view.onLoadMoreComplete(lotteryResponse.getLotterys());
    }

    /**
     * A new instance is made for each request. onCompleted does nothing, so the view hears of
     * success only from onNext.
     */
    private class MyLotterySubscriber extends Subscriber<LotteryResponse> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e,"Error Message : %s",e.getMessage());
            onErrorHandle(e);
        }

        @Override
        public void onNext(LotteryResponse lotteryResponse) {
            // Initial load and refresh treat a null or empty list as empty and show the empty
            // view. Load-more passes any list, even an empty or null one, to onLoadMoreComplete.
            switch (loadState) {
                case SysParams.LOAD_FIRST:
                    if (lotteryResponse.getLotterys() != null && lotteryResponse.getLotterys().size() > 0) {
                        render(lotteryResponse);
                    } else {
                        showEmptyView();
                    }
                    break;
                case SysParams.REFRESH:
                    if (lotteryResponse.getLotterys() != null && lotteryResponse.getLotterys().size() > 0) {
                        onRefreshComplete(lotteryResponse);
                    } else {
                        showEmptyView();
                    }
                    break;
                case SysParams.LOAD_MORE:
                    isError = false;
                    onLoadMoreComplete(lotteryResponse);
                    break;
            }

        }
    }

}
