/*
 * Loads a paged coupon list into a SellView for first load, pull-to-refresh and load-more. Each
 * entry point sets loadState and the page counter, then runs GetSellUseCase with a new
 * SellSubscriber. The subscriber reads loadState when a result or error arrives to pick the
 * matching view callback. currentOffset, offsetBeforeRefresh and isError together keep the page
 * counter consistent across failures: a failed refresh restores the old page and a failed
 * load-more is retried on the same page.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.CouponResponse;
import com.melnotia.chixia.life.domain.GetSellUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.SellView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class SellPresenter implements Presenter {

    private GetSellUseCase getSellUseCase;

    private SellView view;

    // 16 = first load, 17 = refresh, 18 = load more
    private int loadState = SysParams.LOAD_FIRST;

    /**
     * Page last requested; page 1 is the first page.
     */
    private int currentOffset = 1;
    /**
     * Page reached before the latest refresh, restored if that refresh fails.
     */
    private int offsetBeforeRefresh = 1;

    /**
     * Set by a failed load-more and cleared by a successful one or by a new page-1 load.
     */
    private boolean isError = false;

    @Inject
    public SellPresenter(GetSellUseCase getSellUseCase) {
        this.getSellUseCase = getSellUseCase;
    }

    public void obtainData() {
        showLoadingView();
        loadState = SysParams.LOAD_FIRST;
        currentOffset = 1;
        execute();
    }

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
     * Always requests page 1 and clears isError, so first loads and refreshes start paging over.
     */
    private void execute() {
        currentOffset = 1;
        isError = false;
        getSellUseCase.setCurrentOffset(currentOffset);
        getSellUseCase.execute(new SellSubscriber());
    }

    private void executeOffset() {
        // After a failed load-more the counter is not advanced, so the retry asks for the same
        // page: with page 3 shown and page 4 failing, the next call requests page 4 again.
        if (!isError) {
            currentOffset++;
        }
        getSellUseCase.setCurrentOffset(currentOffset);
        getSellUseCase.execute(new SellSubscriber());
    }

    private void onErrorHandle(Throwable e) {
        switch (loadState) {
            case SysParams.LOAD_FIRST:
                showErrorView(e);
                break;
            case SysParams.REFRESH:
                // Example: with page 3 loaded, a failed refresh puts the counter back to 3, so the
                // next load-more asks for page 4 instead of page 2.
                currentOffset = offsetBeforeRefresh;
                onRefreshError(e);
                break;
            case SysParams.LOAD_MORE:
                isError = true;
                onLoadMoreError(e);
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

    private void showErrorView(Throwable e) {
        // Retry from the full-screen error view restarts as a first load.
        view.showErrorView(e, null, () -> obtainData());
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(CouponResponse couponResponse) {
        // Ends the loading state before handing the list to the view.
        view.onLoadingComplete();
        view.render(couponResponse.getList());
    }

    private void onRefreshComplete(CouponResponse couponResponse) {
        view.onRefreshComplete(couponResponse.getList());
    }

    private void onLoadMoreComplete(CouponResponse couponResponse) {
        view.onLoadMoreComplete(couponResponse.getList());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getSellUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (SellView) v;
    }

    private class SellSubscriber extends Subscriber<CouponResponse> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "Error Message : %s", e.getMessage());
            onErrorHandle(e);
        }

        @Override
        public void onNext(CouponResponse couponResponse) {
            // loadState is read when the result arrives, not when the request started, so a result
            // is routed by whichever load was started last.
            switch (loadState) {
                case SysParams.LOAD_FIRST:
                    render(couponResponse);
                    break;
                case SysParams.REFRESH:
                    onRefreshComplete(couponResponse);
                    break;
                case SysParams.LOAD_MORE:
                    isError = false;
                    onLoadMoreComplete(couponResponse);
                    break;
            }
        }
    }

}
