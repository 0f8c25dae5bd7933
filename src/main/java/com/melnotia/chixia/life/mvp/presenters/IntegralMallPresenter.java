/*
 * Drives a paged list of credit goods for an IntegralMallView. obtainData, onRefresh and
 * onLoadMore each record the kind of load in loadState, set the page number and start
 * GetIntegralMallUseCase with a new IntegralMallSubscriber. That subscriber checks loadState to
 * send a result to render, onRefreshComplete or onLoadMoreComplete. It sends a failure to a full
 * error view or a short message. currentOffset, offsetBeforeRefresh and isError are shared between
 * the request methods and the subscriber callbacks. attachView must run before any load, since
 * every path calls the view.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.CreditGoodsResponse;
import com.melnotia.chixia.life.domain.GetIntegralMallUseCase;
import com.melnotia.chixia.life.mvp.views.IntegralMallView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

/**
 * 积分商城presenter
 */
@ActivityScope
public class IntegralMallPresenter implements Presenter {

    // 16: initial load, 17: refresh, 18: load more
    private int loadState = SysParams.LOAD_FIRST;
    /**
     * Page number passed to the use case; it starts at 1 and only executeOffset moves it above 1.
     */
    private int currentOffset = 1;
    /**
     * Page reached before the last refresh; a failed refresh copies it back into currentOffset so
     * the next load-more continues from where the list was.
     */
    private int offsetBeforeRefresh = 1;
    /**
     * Set when a load-more fails and cleared by any successful response; while it is set, the next
     * load-more asks for the same page again instead of advancing.
     */
    private boolean isError = false;
    private GetIntegralMallUseCase getIntegralMallUseCase;
    private IntegralMallView view;

    @Inject
    public IntegralMallPresenter(GetIntegralMallUseCase getIntegralMallUseCase) {
        this.getIntegralMallUseCase = getIntegralMallUseCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getIntegralMallUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (IntegralMallView) v;
    }

    /**
     * Full first load that shows the loading view before fetching page 1; the error view's retry
     * action also calls it.
     */
    public void obtainData() {
        showLoadingView();
        loadState = SysParams.LOAD_FIRST;
        currentOffset = 1;
        execute();
    }

    /**
     * Saves the current page before the reset, so at page 3 a failed refresh puts currentOffset
     * back to 3.
     */
    public void onRefresh() {
        loadState = SysParams.REFRESH;
        offsetBeforeRefresh = currentOffset;
        currentOffset = 1;
        execute();
    }

    public void onLoadMore(int itemsCount, int maxLastVisiblePosition) {
        loadState = SysParams.LOAD_MORE;
        executeOffset();
    }

    /**
     * Always requests page 1, whatever value currentOffset held before.
     */
    private void execute() {
        currentOffset = 1;
        getIntegralMallUseCase.setCurrentOffset(currentOffset);
        getIntegralMallUseCase.execute(new IntegralMallSubscriber());
    }

    /**
     * Example: at page 2 a call asks for page 3; if page 3 fails, isError stays true and the next
     * call asks for page 3 again rather than 4.
     */
    private void executeOffset() {
        if(!isError) currentOffset++;
        getIntegralMallUseCase.setCurrentOffset(currentOffset);
        getIntegralMallUseCase.execute(new IntegralMallSubscriber());
    }

    private void showErrorView(Throwable e) {
        // The retry action reruns obtainData, so a first-load failure restarts from page 1 with
        // the loading view shown.
        view.showErrorView(e, null, () -> obtainData());
    }

    private void showErrorMessage(String error) {
        view.showError(error);

    }

    private void showEmptyView() {
        view.showEmptyView(null, null);
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(CreditGoodsResponse creditGoodsResponse) {
        view.render(creditGoodsResponse);
    }

    private void onRefreshComplete(CreditGoodsResponse creditGoodsResponse) {
        view.onRefreshComplete(creditGoodsResponse);
    }

    private void onLoadMoreComplete(CreditGoodsResponse creditGoodsResponse) {
        view.onLoadMoreComplete(creditGoodsResponse);
    }


    @RxLogSubscriber
    private class IntegralMallSubscriber extends Subscriber<CreditGoodsResponse> {

        /**
         * Runs for every load kind once the stream finishes without an error.
         */
        @Override
        public void onCompleted() {
            loadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.toString());
            // Branches on loadState as it stands when the callback runs. A first-load failure
            // replaces the screen with a retryable error view, while refresh and load-more
            // failures keep the list and show only a message.
            switch (loadState) {
                case SysParams.LOAD_FIRST:
                    showErrorView(e);
                    break;
                case SysParams.REFRESH:
                    currentOffset = offsetBeforeRefresh;
                    showErrorMessage("刷新失败,请重试");
                    break;
                case SysParams.LOAD_MORE:
                    isError = true;
                    showErrorMessage("加载失败,请重试");
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onNext(CreditGoodsResponse creditGoodsResponse) {
            // Every successful branch clears isError, so the following load-more advances the page
            // again.
            switch (loadState) {
                case SysParams.LOAD_FIRST:
                    isError = false;
                    render(creditGoodsResponse);
                    break;
                case SysParams.REFRESH:
                    isError = false;
                    onRefreshComplete(creditGoodsResponse);
                    break;
                case SysParams.LOAD_MORE:
                    isError = false;
                    onLoadMoreComplete(creditGoodsResponse);
                    break;
                default:
                    break;
            }
        }
    }

}
