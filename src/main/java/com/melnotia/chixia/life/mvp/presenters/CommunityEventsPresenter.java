/*
 * Pages through community events in three load modes: first load, pull-to-refresh and load more.
 * loadState records which kind of request is in flight, so the single subscriber sends results and
 * errors to the matching view callbacks. currentOffset, offsetBeforeRefresh and isError carry the
 * paging position between calls. First load and refresh always request page 1, while load more
 * requests the next page or repeats the one that last failed. onResume triggers a refresh every
 * time the screen resumes.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.ActivityResponse;
import com.melnotia.chixia.life.domain.GetCommunityEventsUseCase;
import com.melnotia.chixia.life.mvp.views.CommunityEventsView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

/**
 * @描述 社区活动
 */
@ActivityScope
public class CommunityEventsPresenter implements Presenter {

    private CommunityEventsView view;
    private GetCommunityEventsUseCase getCommunityEventsUseCase;
    // 16: first load, 17: refresh, 18: load more
    private int loadState = SysParams.LOAD_FIRST;
    /**
     * Page number of the last request, starting at 1.
     */
    private int currentOffset = 1;
    /**
     * Offset saved when a refresh starts and restored if that refresh fails.
     */
    private int offsetBeforeRefresh = 1;
    /**
     * True after a load-more failure, so the next load more retries the same offset instead of
     * moving on.
     */
    private boolean isError = false;

    @Inject
    public CommunityEventsPresenter(GetCommunityEventsUseCase getCommunityEventsUseCase) {
        this.getCommunityEventsUseCase = getCommunityEventsUseCase;
    }

    public void obtainData(){
        showLoadingView();
        loadState = SysParams.LOAD_FIRST;
        currentOffset = 1;
        execute();
    }

    public void onRefresh() {
        loadState=SysParams.REFRESH;
        offsetBeforeRefresh=currentOffset;
        currentOffset=1;
        execute();
    }

    public void onLoadMore(int itemsCount, int maxLastVisiblePosition) {
        loadState=SysParams.LOAD_MORE;
        executeOffset();
    }

    /**
     * Always resets to page 1 and clears isError, so a first load or refresh drops any pending
     * load-more retry.
     */
    private void execute() {
        currentOffset = 1;
        isError = false;
        getCommunityEventsUseCase.setCurrentOffset(currentOffset);
        getCommunityEventsUseCase.execute(new CommunityEventsSubscriber());
    }


    /**
     * Example: after pages 1 and 2 have loaded, currentOffset is 2 and load more asks for page 3.
     * If that fails, isError becomes true and the next load more asks for 3 again. A success there
     * clears the flag, so the request after it asks for 4.
     */
    private void executeOffset() {
        if (!isError) {
            currentOffset++;
        }
        getCommunityEventsUseCase.setCurrentOffset(currentOffset);
        getCommunityEventsUseCase.execute(new CommunityEventsSubscriber());
    }
    //处理错误
    private void onErrorHandle(Throwable e) {
        switch (loadState){
            case SysParams.LOAD_FIRST:
                showErrorView(e);
                break;
            case SysParams.REFRESH:
                // Example: with currentOffset at 3, a refresh saves 3 and requests page 1. If it
                // fails, currentOffset goes back to 3 and the next load more asks for page 4.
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
        view.showErrorView(e, null,()-> obtainData());
    }
    /**
     * The empty view gets no retry callback, unlike the error view.
     */
    private void showEmptyView(){
        view.showEmptyView(null,null);
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(ActivityResponse activityResponse) {
        view.onLoadingComplete();
        view.render(activityResponse.getList());
    }

    private void onRefreshComplete(ActivityResponse activityResponse) {
        view.onRefreshComplete(activityResponse.getList());
    }

    private void onLoadMoreComplete(ActivityResponse activityResponse) {
        view.onLoadMoreComplete(activityResponse.getList());
    }

    @Override
    public void onResume() {
        // Resume goes through the refresh path, so a failure here shows a refresh error rather
        // than the full error view.
        onRefresh();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        getCommunityEventsUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView view) {
        this.view = (CommunityEventsView) view;
    }


    @RxLogSubscriber
    private class CommunityEventsSubscriber extends Subscriber<ActivityResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "Error Message : %s" , e.getMessage());
            onErrorHandle(e);
        }

        @Override
        public void onNext(ActivityResponse activityResponse) {
            switch (loadState){
                case SysParams.LOAD_FIRST:
                    // Only a non-empty list is rendered; a null or empty list shows the empty
                    // view, on first load and on refresh alike.
                    if (activityResponse.getList() != null && activityResponse.getList().size() > 0) {
                        render(activityResponse);
                    } else {
                        showEmptyView();
                    }
                    break;
                case SysParams.REFRESH:
                    if (activityResponse.getList() != null && activityResponse.getList().size() > 0) {
                        onRefreshComplete(activityResponse);
                    } else {
                        showEmptyView();
                    }
                    break;
                // Load-more results are passed on even when the list is empty, and they clear
                // isError.
                case SysParams.LOAD_MORE:
                    isError = false;
                    onLoadMoreComplete(activityResponse);
                    break;
            }
        }
    }
}
