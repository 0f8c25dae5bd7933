/*
 * Pages through comments for one type id and feeds a CommnetView in three modes: first load,
 * refresh and load-more. loadState records which mode started the latest request, and the shared
 * GetCommentSubscriber reads it to pick the matching loading, success and error calls. setTypeId
 * and attachView must come before any load, since requests use the stored type id and every
 * callback uses the view.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.CommentGoodsResponse;
import com.melnotia.chixia.life.domain.GetCommentUseCase;
import com.melnotia.chixia.life.mvp.views.CommnetView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class MyCommentPresenter implements Presenter{
    private static final String TAG = MyCommentPresenter.class.getSimpleName();

    private CommnetView view;

    private String typeId;

    private GetCommentUseCase getCommentUseCase;

    @Inject
    public MyCommentPresenter(GetCommentUseCase getCommentUseCase) {
        this.getCommentUseCase = getCommentUseCase;
        // Timber.tag applies only to the next log call on this thread, so it does not tag later
        // logs.
        Timber.tag(TAG);
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    private static final int LOAD_STATE_ON_INITIALIZE = 0x10;
    private static final int LOAD_STATE_ON_REFRESH = 0x11;
    private static final int LOAD_STATE_ON_LOADING_MORE = 0x12;

    private int loadState = LOAD_STATE_ON_INITIALIZE;

    public void loadFirst() {
        loadState = LOAD_STATE_ON_INITIALIZE;
        getCommentUseCase.resetOffset();
        execute(this.typeId);
    }

    public void onRefresh(){
        loadState = LOAD_STATE_ON_REFRESH;
        getCommentUseCase.resetOffset();
        execute(this.typeId);
    }

    /**
     * The offset resets only when switching into load-more from another mode. The first load-more
     * after a load or refresh therefore restarts paging, and back-to-back load-more calls keep
     * advancing.
     */
    public void onLoadMore(int itemsCount, int maxLastVisiblePosition){
        if(loadState != LOAD_STATE_ON_LOADING_MORE){
            getCommentUseCase.resetOffset();
        }
        loadState = LOAD_STATE_ON_LOADING_MORE;
        executeOffset(this.typeId);
    }

    /**
     * Shows progress before subscribing; onStart then adds the loading view on a first load.
     */
    private void execute(String typeId) {
        view.showProgress();
        getCommentUseCase.setType(typeId);
        getCommentUseCase.execute(new GetCommentSubscriber());
    }

    /**
     * Shows no progress itself; the subscriber's onStart does.
     */
    private void executeOffset(String typeId) {
        getCommentUseCase.setType(typeId);
        getCommentUseCase.executeInOffset(new GetCommentSubscriber());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getCommentUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        this.view = (CommnetView) v;
    }

    @RxLogSubscriber
    class GetCommentSubscriber extends Subscriber<CommentGoodsResponse> {

        @Override
        public void onStart() {
            super.onStart();
            if (loadState == LOAD_STATE_ON_INITIALIZE) {
                view.showLoadingView();
            } else {
                view.showProgress();
            }
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.toString());
            view.onLoadingComplete();
            view.hideProgress();
            // A first load has no list yet, so a full error view retries through loadFirst.
            // Refresh and load-more instead report the message and call their own failure
            // callback.
            if (loadState == LOAD_STATE_ON_INITIALIZE) {
                view.showErrorView(e, null, () -> {
                    loadFirst();
                });
            } else if (loadState == LOAD_STATE_ON_REFRESH) {
                view.showError(ErrorHandler.getErrorMsgFromException(e));
                view.onRefreshError();
            } else if (loadState == LOAD_STATE_ON_LOADING_MORE) {
                view.showError(ErrorHandler.getErrorMsgFromException(e));
                view.onLoadMoreError();
            }
        }

        @Override
        public void onNext(CommentGoodsResponse result) {
            view.hideProgress();
            view.onLoadingComplete();
            // The branch follows loadState as it is when this runs, so a request started in
            // between changes which view call is made.
            if (loadState == LOAD_STATE_ON_INITIALIZE) {
                view.render(result);
            } else if (loadState == LOAD_STATE_ON_REFRESH) {
                view.onRefreshSuccess(result);
            } else if (loadState == LOAD_STATE_ON_LOADING_MORE) {
                view.onLoadMoreSuccess(result);
            }
        }
    }
}
