/*
 * Drives a paged list of credit records for a MyIntegralView. obtainData, onRefresh and onLoadMore
 * set loadState and the page offset, then run GetMyIntegralUseCase with a new
 * MyIntegralSubscriber. The subscriber picks its view callback from loadState as it stands when
 * the response arrives, so state must be set before the use case runs. currentOffset,
 * offsetBeforeRefresh and isError carry paging across calls and failures, and attachView must run
 * before any request.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.CreditInfoResponse;
import com.melnotia.chixia.life.domain.GetMyIntegralUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.MyIntegralView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class MyIntegralPresenter implements Presenter {

    private MyIntegralView view;

    // 16: first load, 17: pull to refresh, 18: load more
    private int loadState = SysParams.LOAD_FIRST;
    /**
     * Page number last handed to the use case; 1 is the first page.
     */
    private int currentOffset = 1;
    /**
     * Saved page that a failed refresh restores.
     */
    private int offsetBeforeRefresh = 1;
    /**
     * Set by a load-more failure so the next load-more repeats that page.
     */
    private boolean isError = false;

    private GetMyIntegralUseCase getMyIntegralUseCase;

    @Inject
    public MyIntegralPresenter(GetMyIntegralUseCase getMyIntegralUseCase) {
        this.getMyIntegralUseCase = getMyIntegralUseCase;
    }

    public void obtainData() {
        showLoadingView();
        loadState = SysParams.LOAD_FIRST;
        // isError is not cleared here, so after a load-more failure the flag stays set until a
        // refresh or a successful load-more.
        currentOffset = 1;
        execute();
    }

    /**
     * 下拉刷新
     */
    public void onRefresh() {
        loadState = SysParams.REFRESH;
        // Example: at page 4 a refresh saves 4 and asks for page 1; if it fails, currentOffset
        // returns to 4 and the next load-more asks for page 5.
        offsetBeforeRefresh = currentOffset;
        currentOffset = 1;
        // With the flag cleared, the first load-more after a refresh moves on to page 2.
        isError = false;
        execute();
    }

    /**
     * 上拉加载更多
     */
    public void onLoadMore(int itemsCount, int maxLastVisiblePosition) {
        loadState = SysParams.LOAD_MORE;
        executeOffset();
    }

    private void execute() {
        // Every request made through here asks for page 1.
        currentOffset = 1;
        getMyIntegralUseCase.setCurrentOffset(currentOffset);
        getMyIntegralUseCase.execute(new MyIntegralSubscriber());
    }

    private void executeOffset() {
        // Example: page 3 fails, so the next call asks for page 3 again instead of 4.
        if (!isError) {
            currentOffset++;
        }
        getMyIntegralUseCase.setCurrentOffset(currentOffset);
        getMyIntegralUseCase.execute(new MyIntegralSubscriber());
    }

    private void onErrorHandle(Throwable e) {
        // The first load gets a full-screen error with a retry; refresh and load-more keep the
        // list and show only an inline message.
        switch (loadState) {
            case SysParams.LOAD_FIRST:
                showErrorView(e);
                break;
            case SysParams.REFRESH:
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
        // The retry action reruns obtainData from page 1.
        view.showErrorView(e, null, this::obtainData);
    }

    private void showEmptyView() {
        view.showEmptyView(null, null);
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(CreditInfoResponse creditInfoResponse) {
        view.onLoadingComplete();
        view.render(creditInfoResponse.getIntegrals());
    }

    private void onRefreshComplete(CreditInfoResponse response) {
        view.onRefreshComplete(response.getIntegrals());
    }

    private void onLoadMoreComplete(CreditInfoResponse response) {
        view.onLoadMoreComplete(response.getIntegrals());
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        getMyIntegralUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (MyIntegralView) v;
    }

    @RxLogSubscriber
    private class MyIntegralSubscriber extends Subscriber<CreditInfoResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "Error Message : %s", e.getMessage());
            onErrorHandle(e);
        }

        @Override
        public void onNext(CreditInfoResponse creditInfoResponse) {
            // A refresh passes the list to the view even when it is empty or null, whereas a first
            // load shows the empty view in that case.
            switch (loadState) {
                case SysParams.LOAD_FIRST:
                    if (creditInfoResponse.getIntegrals() != null && creditInfoResponse.getIntegrals().size() > 0) {
                        render(creditInfoResponse);
                    } else {
                        showEmptyView();
                    }
                    break;
                case SysParams.REFRESH:
                    onRefreshComplete(creditInfoResponse);
                    break;
                case SysParams.LOAD_MORE:
                    // A successful load-more clears the flag so the next one advances a page.
                    isError = false;
                    onLoadMoreComplete(creditInfoResponse);
                    break;
            }
        }
    }
}
