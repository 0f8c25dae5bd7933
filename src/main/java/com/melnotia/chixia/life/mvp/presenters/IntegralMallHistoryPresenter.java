/*
 * Pages through the points-mall order history and drives an IntegralMallHistoryView through first
 * load, pull-to-refresh and load-more. Each entry point sets loadState and currentOffset, then
 * runs the use case with a new subscriber. When the answer arrives, that subscriber reads
 * loadState to render, replace or append the list, or to send an error to the matching view
 * callback. attachView must come first, and onDestroy unsubscribes the use case.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.CreditOrderResponse;
import com.melnotia.chixia.life.domain.GetIntegralMallHistoryUseCase;
import com.melnotia.chixia.life.mvp.views.IntegralMallHistoryView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class IntegralMallHistoryPresenter implements Presenter{
    private IntegralMallHistoryView view;
    private GetIntegralMallHistoryUseCase getIntegralMallHistory;
    /**
     * Load-state codes compared in onErrorHandle and onNext; only their being distinct matters.
     */
    public static final int _INIT = 0x0010;
    public static final int _REFRESH = 0x0011;
    public static final int _LOADMORE = 0x0012;
    private int loadState = _INIT;
    private int currentOffset = 1;
    /**
     * Page reached before a refresh; onErrorHandle restores it if the refresh fails, so load-more
     * resumes from the old page.
     */
    private int offsetBeforeRefresh = 1;
    /**
     * True after a failed load-more, so the next load-more retries the same page rather than
     * skipping it.
     */
    private boolean isError = false;

    @Inject
    public IntegralMallHistoryPresenter(GetIntegralMallHistoryUseCase getIntegralMallHistory){
        this.getIntegralMallHistory = getIntegralMallHistory;
    }

    public void obtainData(){
        showLoadingView();
        loadState = _INIT;
        currentOffset = 1;
        execute();
    }

    public void onRefresh() {
        loadState = _REFRESH;
        offsetBeforeRefresh = currentOffset;
        currentOffset = 1;
        execute();
    }

    public void onLoadMore(int itemsCount, int maxLastVisiblePosition) {
        loadState = _LOADMORE;
        executeOffset();
    }

    private void execute() {
        // Every request that is not load-more asks for page 1 and clears the load-more error flag.
        currentOffset = 1;
        isError = false;
        getIntegralMallHistory.setCurrentOffset(currentOffset);
        getIntegralMallHistory.execute(new IntegralMallHistorySubscriber());
    }

    private void executeOffset() {
        // Example: with pages 1 and 2 shown the offset is 2. A failed request for page 3 leaves
        // offset 3 and isError true, so the next load-more asks for page 3 again.
        if(!isError){
            currentOffset++;
        }
        getIntegralMallHistory.setCurrentOffset(currentOffset);
        getIntegralMallHistory.execute(new IntegralMallHistorySubscriber());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getIntegralMallHistory.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        this.view = ((IntegralMallHistoryView) v);
    }

    private void onErrorHandle(Throwable e) {
        switch (loadState){
            case _INIT :
                showErrorView(e);
                break;
            case _REFRESH:
                // execute had already set page 1, so the page saved in onRefresh must be put back.
                currentOffset = offsetBeforeRefresh;
                onRefreshError(e);
                break;
            case _LOADMORE:
                isError = true;
                onLoadMoreError(e);
                break;
            default:
                break;
        }
    }

    private void onLoadMoreError(Throwable e) {
        view.showError(ErrorHandler.getErrorMsgFromException(e));
        view.onLoadMoreError();
    }

    private void onRefreshError(Throwable e) {
        view.showError(ErrorHandler.getErrorMsgFromException(e));
        view.onRefreshError();
    }

    private void showErrorView(Throwable errorThrowable){
        view.showErrorView(errorThrowable,null,()->obtainData());
    }
    private void showEmptyView(){
        // Unlike the error view, the empty view gets no retry callback.
        view.showEmptyView(null,null);
    }

    private void showLoadingView() {
        view.showLoadingView();
    }
    private void render(CreditOrderResponse integralMallHistoryData) {
        view.onLoadingComplete();
        view.render(integralMallHistoryData.getList());
    }
    private void onRefreshComplete(CreditOrderResponse integralMallHistoryData) {
        view.onRefreshComplete(integralMallHistoryData.getList());

    }

    private void onLoadMoreComplete(CreditOrderResponse integralMallHistoryData) {
        view.onLoadMoreComplete(integralMallHistoryData.getList());
    }

    @RxLogSubscriber
    private class IntegralMallHistorySubscriber extends Subscriber<CreditOrderResponse>{
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "Error Message : %s", e.getMessage());
            onErrorHandle(e);
        }

        @Override
        public void onNext(CreditOrderResponse creditOrderResponse) {
            switch (loadState){
                case _INIT :
                    // A null or empty list shows the empty view here, and the refresh case below
                    // does the same.
                    if(creditOrderResponse.getList() != null && creditOrderResponse.getList().size()>0) {
                        render(creditOrderResponse);
                    }else{
                        showEmptyView();
                    }
                    break;
                case _REFRESH:
                    if(creditOrderResponse.getList() != null && creditOrderResponse.getList().size()>0) {
                        onRefreshComplete(creditOrderResponse);
                    }else{
                        showEmptyView();
                    }
                    break;
                case _LOADMORE:
                    // Load-more skips the null or empty check made by the other states, and clears
                    // the error flag so the next load-more advances a page.
                    isError = false;
                    onLoadMoreComplete(creditOrderResponse);
                    break;
                default:
                    break;
            }
        }
    }
}
