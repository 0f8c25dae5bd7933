/*
 * Drives a paged notice list with three actions: obtainData loads page 1 behind the loading view,
 * onRefresh reloads page 1, and onLoadMore asks for the next page. Each action runs the injected
 * use case with a new NoticeSubscriber. loadState records which action started the request, and
 * both onNext and onErrorHandle switch on it to pick the matching view callback. currentOffset,
 * offsetBeforeRefresh and isError carry the page position between calls, so a failed refresh or
 * load-more resumes from the right page. attachView must run before any load, because every result
 * goes through view.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.NoticeResponse;
import com.melnotia.chixia.life.domain.GetNoticeUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.NoticeView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class NoticePresenter implements Presenter {

    /**
     * Set only by attachView, and dereferenced by every callback below, so a load started before
     * attaching fails inside the subscriber.
     */
    private NoticeView view;

    //默认加载首页行为
    private int loadState = SysParams.LOAD_FIRST;

    //从第一页开始
    private int currentOffset = 0;
    /**
     * Page saved by onRefresh so a failed refresh can put it back: at page 3, a refresh sets
     * currentOffset to 1, and an error restores 3.
     */
    private int offsetBeforeRefresh = 0;

    private GetNoticeUseCase getNoticeGrade;

    /**
     * True after a load-more failure, so the next executeOffset retries the same page instead of
     * advancing; a successful load-more or any execute clears it.
     */
    private boolean isError = false;

    @Inject
    public NoticePresenter(GetNoticeUseCase getNoticeGrade) {
        this.getNoticeGrade = getNoticeGrade;
    }

    /**
     * Also passed as the retry action of the error view, so a retry shows the loading view again
     * and restarts at page 1.
     */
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
     * Always requests page 1 and clears isError, so a pending load-more failure does not hold back
     * later paging.
     */
    private void execute() {
        currentOffset = 1;
        isError = false;
        getNoticeGrade.setCurrentOffset(currentOffset);
        getNoticeGrade.execute(new NoticeSubscriber());
    }

    /**
     * Example: with page 2 loaded, the call asks for page 3; if that fails, isError stays true and
     * the next call asks for page 3 again instead of 4.
     */
    private void executeOffset() {
        if (!isError)
            currentOffset++;
        getNoticeGrade.setCurrentOffset(currentOffset);
        getNoticeGrade.execute(new NoticeSubscriber());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getNoticeGrade.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (NoticeView) v;
    }

    /**
     * The first load swaps the content for a retryable error view; a refresh restores the page
     * saved before it; load-more sets isError so the same page is retried.
     */
    private void onErrorHandle(Throwable e) {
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

    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, this::obtainData);
    }

    private void showEmptyView() {
        view.showEmptyView(null, null);
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(NoticeResponse noticeResponse) {
        view.onLoadingComplete();
        view.render(noticeResponse.getList());
    }

    private void onRefreshComplete(NoticeResponse noticeResponse) {
        view.onRefreshComplete(noticeResponse.getList());
    }

    private void onLoadMoreComplete(NoticeResponse noticeResponse) {
        view.onLoadMoreComplete(noticeResponse.getList());
    }

    @RxLogSubscriber
    private class NoticeSubscriber extends Subscriber<NoticeResponse> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "Error Message : %s", e.getMessage());
            onErrorHandle(e);
        }

        @Override
        public void onNext(NoticeResponse noticeResponse) {
            // On the first load or a refresh, a null or empty list shows the empty view; load-more
            // forwards the list without that check and clears isError.
            switch (loadState) {
                case SysParams.LOAD_FIRST:
                    if (noticeResponse.getList() != null && noticeResponse.getList().size() > 0) {
                        render(noticeResponse);
                    } else {
                        showEmptyView();
                    }
                    break;
                case SysParams.REFRESH:
                    if (noticeResponse.getList() != null && noticeResponse.getList().size() > 0) {
                        onRefreshComplete(noticeResponse);
                    } else {
                        showEmptyView();
                    }
                    break;
                case SysParams.LOAD_MORE:
                    isError = false;
                    onLoadMoreComplete(noticeResponse);
                    break;
                default:
                    break;
            }
        }
    }
}
