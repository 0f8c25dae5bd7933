/*
 * Drives a paged list of activity history for a MyEventsView. obtainData, onRefresh and onLoadMore
 * each set loadState and a page offset, then run GetEventsUseCase with a new MyEventsSubscriber.
 * When a response or error arrives, the subscriber reads loadState to pick the view callback, so
 * the state must be set before the use case runs. currentOffset, offsetBeforeRefresh and isError
 * are shared between the request methods and the callbacks, and keep paging consistent across
 * failures. attachView must run before any request, since every callback writes to view.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.ActivityHistoryResponse;
import com.melnotia.chixia.life.domain.GetEventsUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.MyEventsView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class MyEventsPresenter implements Presenter {

    /**
     * Set only by attachView; every request path and callback uses it.
     */
    private MyEventsView view;

    // 16: first load, 17: pull to refresh, 18: load more
    private int loadState = SysParams.LOAD_FIRST;
    /**
     * Page number last handed to the use case; 1 is the first page.
     */
    private int currentOffset = 1;
    /**
     * Page held before a refresh, put back if the refresh fails so load-more continues from where
     * the list was.
     */
    private int offsetBeforeRefresh = 1;
    /**
     * True after a load-more failure, so the next load-more asks for the same page again instead
     * of skipping it.
     */
    private boolean isError = false;

    private GetEventsUseCase getEventsUseCase;

    @Inject
    public MyEventsPresenter(GetEventsUseCase getEventsUseCase) {
        this.getEventsUseCase = getEventsUseCase;
    }

    public void obtainData() {
        showLoadingView();
        // Resetting here means a retry from the error view also starts again at page 1.
        loadState = SysParams.LOAD_FIRST;
        currentOffset = 1;
        execute();
    }

    public void onRefresh() {
        loadState = SysParams.REFRESH;
        // Example: at page 3 a refresh saves 3 and asks for page 1; if it fails, onErrorHandle
        // restores 3, so the next load-more asks for page 4.
        offsetBeforeRefresh = currentOffset;
        currentOffset = 1;
        execute();
    }

    public void onLoadMore(int itemsCount, int maxLastVisiblePosition) {
        loadState = SysParams.LOAD_MORE;
        executeOffset();
    }

    private void execute() {
        // Forces page 1 and clears the load-more error flag for both first load and refresh.
        currentOffset = 1;
        isError = false;
        getEventsUseCase.setCurrentOffset(currentOffset);
        getEventsUseCase.execute(new MyEventsSubscriber());
    }

    private void executeOffset() {
        // Example: after page 2 fails, isError is true, so the next call requests page 2 again; a
        // success in onNext clears the flag and the call after that requests page 3.
        if (!isError) {
            currentOffset++;
        }
        getEventsUseCase.setCurrentOffset(currentOffset);
        getEventsUseCase.execute(new MyEventsSubscriber());
    }

    private void onErrorHandle(Throwable e) {
        // The first load gets a full-screen error with a retry, a refresh rolls back its offset,
        // and a load-more marks its page for retry; the last two show only an inline message.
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
        // The retry action reruns obtainData, which resets paging to page 1.
        view.showErrorView(e, null, this::obtainData);
    }

    private void showEmptyView() {
        view.showEmptyView(null, null);
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(ActivityHistoryResponse activityHistoryResponse) {
        view.onLoadingComplete();
        view.render(activityHistoryResponse.getList());
    }

    private void onRefreshComplete(ActivityHistoryResponse response) {
        view.onRefreshComplete(response.getList());
    }

    private void onLoadMoreComplete(ActivityHistoryResponse response) {
        view.onLoadMoreComplete(response.getList());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getEventsUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        this.view = (MyEventsView) v;
    }

    private class MyEventsSubscriber extends Subscriber<ActivityHistoryResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "Error Message : %s", e.getMessage());
            onErrorHandle(e);
        }

        @Override
        public void onNext(ActivityHistoryResponse activityHistoryResponse) {
            // A first load or refresh with a null or empty list switches to the empty view, while
            // a load-more passes even an empty list on to the view.
            switch (loadState) {
                case SysParams.LOAD_FIRST:
                    if (activityHistoryResponse.getList() != null && activityHistoryResponse.getList().size() > 0) {
                        render(activityHistoryResponse);
                    } else {
                        showEmptyView();
                    }
                    break;
                case SysParams.REFRESH:
                    if (activityHistoryResponse.getList() != null && activityHistoryResponse.getList().size() > 0) {
                        onRefreshComplete(activityHistoryResponse);
                    } else {
                        showEmptyView();
                    }
                    break;
                case SysParams.LOAD_MORE:
                    isError = false;
                    onLoadMoreComplete(activityHistoryResponse);
                    break;
            }
        }

    }

}
