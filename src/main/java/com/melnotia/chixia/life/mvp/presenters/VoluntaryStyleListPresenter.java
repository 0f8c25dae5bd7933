/*
 * Loads a paged list of volunteer-style items through VoluntaryStyleListUseCase in three modes
 * (first load, refresh and load more) and sends each result or error to the matching
 * VoluntaryStyleView callback. obtainData, onRefresh and onLoadMore set loadState and the page
 * offset, then run the use case with a new VoluntaryStyleubscriber. When a result or error
 * arrives, the subscriber reads loadState to choose the view method. The request methods and the
 * subscriber share loadState, currentOffset, offsetBeforeRefresh and isError. So a second request
 * made before the first one answers changes how the first one's answer is handled. attachView must
 * be called before any request.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.VoluntaryStyleListResponse;
import com.melnotia.chixia.life.domain.VoluntaryStyleListUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.VoluntaryStyleView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class VoluntaryStyleListPresenter implements Presenter{
    private static final String TAG = VoluntaryStyleListPresenter.class.getSimpleName();
    private VoluntaryStyleListUseCase voluntaryStyleListUseCase;
    // 16: first load, 17: refresh, 18: load more
    private int loadState = SysParams.LOAD_FIRST;
    /**
     * Holds the page number last requested. First load and refresh reset it to 1, and load more
     * raises it before each request unless the previous load more failed.
     */
    private int currentOffset = 1;
    /**
     * Saved on refresh so that a failed refresh can put back the page reached before it. For
     * example, after pages 1 to 3 a refresh saves 3; if the refresh fails, currentOffset returns
     * to 3 and the next load more asks for page 4.
     */
    private int offsetBeforeRefresh = 1;
    /**
     * Set when a load-more fails, so the next load-more asks for the same page again. A
     * successful load-more, a first load or a refresh clears it.
     */
    private boolean isError = false;

    private VoluntaryStyleView view;

    @Inject
    public VoluntaryStyleListPresenter(VoluntaryStyleListUseCase voluntaryStyleListUseCase) {
        this.voluntaryStyleListUseCase = voluntaryStyleListUseCase;
        Timber.tag(TAG);
    }

    public void obtainData(){
        showLoadingView();
        // Only the first load calls showLoadingView, and only its success path through render
        // calls onLoadingComplete. Refresh and load-more results go to the list callbacks instead.
        loadState = SysParams.LOAD_FIRST;
        currentOffset = 1;
        execute();
    }

    public void onRefresh(){
        loadState = SysParams.REFRESH;
        offsetBeforeRefresh = currentOffset;
        currentOffset = 1;
        execute();
    }

    public void onLoadMore(int itemsCount, int maxLastVisiblePosition){
        loadState = SysParams.LOAD_MORE;
        executeOffset();
    }

    private void execute(){
        // Every first load and refresh asks for page 1 and clears isError, so an earlier load-more
        // failure does not stop the page from advancing afterwards.
        currentOffset = 1;
        isError = false;
        voluntaryStyleListUseCase.setCurrentOffset(currentOffset);
        voluntaryStyleListUseCase.execute(new VoluntaryStyleubscriber());
    }

    private void executeOffset(){
        // After a failed load more, the page is not advanced, so the next load more asks for the
        // same page. For example, if page 3 fails, the next call sends 3 again rather than 4.
        if(!isError){
            currentOffset ++;
        }
        voluntaryStyleListUseCase.setCurrentOffset(currentOffset);
        voluntaryStyleListUseCase.execute(new VoluntaryStyleubscriber());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        voluntaryStyleListUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (VoluntaryStyleView)v;
    }

    private void onErrorHandle(Throwable e){
        // The handling depends on loadState at the moment the error arrives. First-load errors get
        // the error view with a retry, refresh errors put back the earlier page, and load-more
        // errors set isError.
        switch (loadState){
            case SysParams.LOAD_FIRST:{
                showErrorView(e);
                break;
            }
            case SysParams.REFRESH:{
                currentOffset = offsetBeforeRefresh;
                onRefreshError(e);
                break;
            }
            case SysParams.LOAD_MORE:{
                isError = true;
                onLoadMoreError(e);
                break;
            }
            default:break;
        }
    }

    private void onLoadMoreError(Throwable e){
        view.showError(ErrorHandler.getErrorMsgFromException(e));
        view.onLoadMoreError();
    }

    private void onRefreshError(Throwable e){
        view.showError(ErrorHandler.getErrorMsgFromException(e));
        view.onRefreshError();
    }

    private void showErrorView(Throwable e){
        // The retry calls obtainData, which starts again from page 1 with the loading view.
        view.showErrorView(e,null,()->obtainData());
    }

    private void showEmptyView(){
        view.showEmptyView(null, null);
    }

    private void showLoadingView(){
        view.showLoadingView();
    }

    private void render(VoluntaryStyleListResponse response){
        view.onLoadingComplete();
        view.render(response);
    }

    private void onRefreshComplete(VoluntaryStyleListResponse response) {
        view.onRefreshComplete(response);
    }

    private void onLoadMoreComplete(VoluntaryStyleListResponse response) {
        view.onLoadMoreComplete(response);
    }

    @RxLogSubscriber
    private class VoluntaryStyleubscriber extends Subscriber<VoluntaryStyleListResponse>{
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "Error Message : %s", e.getMessage());
            onErrorHandle(e);
        }

        @Override
        public void onNext(VoluntaryStyleListResponse noticeResponse) {
            // A first load or refresh whose list is null or empty shows the empty view. Load more
            // passes its response on even when the list is empty, leaving that case to the view.
            switch (loadState){
                case SysParams.LOAD_FIRST : {
                    if (noticeResponse.getList() != null && noticeResponse.getList().size() > 0) {
                        render(noticeResponse);
                    } else {
                        showEmptyView();
                    }
                    break;
                }
                case SysParams.REFRESH: {
                    if(noticeResponse.getList() != null && noticeResponse.getList().size() > 0){
                        onRefreshComplete(noticeResponse);
                    }else{
                        showEmptyView();
                    }
                    break;
                }
                case SysParams.LOAD_MORE: {
                    // Clearing isError lets the next load more advance to the following page.
                    isError = false;
                    onLoadMoreComplete(noticeResponse);
                    break;
                }
                default:break;
            }
        }
    }
}
