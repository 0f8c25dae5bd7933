/*
 * Runs a seller page: it loads seller details with comments on first load and refresh, pages
 * further comments on load-more, and posts a rated comment, reporting each outcome to a
 * SellerDetailView. loadFirst stores the seller id that refresh, load-more and postComment then
 * reuse. loadState, set by each list entry point, tells onNextHandle and onErrorHandle which view
 * callbacks to use. Posting has its own progress and error path and does not touch loadState.
 * onDestroy unsubscribes all three use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.CommentResponse;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.domain.GetSellerCommentsUseCase;
import com.melnotia.chixia.life.domain.GetSellerDetailUseCase;
import com.melnotia.chixia.life.domain.PostSellerCommentsUseCase;
import com.melnotia.chixia.life.entities.SellerDetailEntity;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.SellerDetailView;
import com.melnotia.library.injections.ActivityScope;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class SellerDetailPresenter implements Presenter {

    private static final String TAG = SellerDetailPresenter.class.getSimpleName();

    private SellerDetailView view;

    private GetSellerDetailUseCase getSellerDetailUseCase;
    private PostSellerCommentsUseCase postSellerCommentsUseCase;
    private GetSellerCommentsUseCase getSellerCommentsUseCase;

    /**
     * Seller id set by loadFirst; the other calls send whatever id was stored last.
     */
    private String rid;

    // 16 = first load, 17 = refresh, 18 = load more
    private int loadState = SysParams.LOAD_FIRST;

    @Inject
    public SellerDetailPresenter(GetSellerDetailUseCase getSellerDetailUseCase,
                                 PostSellerCommentsUseCase postSellerCommentsUseCase,
                                 GetSellerCommentsUseCase getSellerCommentsUseCase) {
        this.getSellerDetailUseCase = getSellerDetailUseCase;
        this.postSellerCommentsUseCase = postSellerCommentsUseCase;
        this.getSellerCommentsUseCase = getSellerCommentsUseCase;
        Timber.tag(TAG);
    }

    /**
     * Shows a progress indicator that PostCommentSubscriber hides on completion or error; the
     * score is sent as its decimal string, so 4 becomes "4".
     */
    public void postComment(String content, int score) {
        showProgress();
        postSellerCommentsUseCase.setRid(rid);
        postSellerCommentsUseCase.setContent(content);
        postSellerCommentsUseCase.setLevelscore(String.valueOf(score));
        postSellerCommentsUseCase.execute(new PostCommentSubscriber());
    }

    public void loadFirst(String rid) {
        showLoadingView();
        loadState = SysParams.LOAD_FIRST;
        this.rid = rid;
        getSellerDetailUseCase.setRid(rid);
        getSellerDetailUseCase.execute(new LoadDetailSubscriber());
    }

    public void onRefresh() {
        loadState = SysParams.REFRESH;
        getSellerDetailUseCase.setRid(rid);
        getSellerDetailUseCase.execute(new LoadDetailSubscriber());
    }

    public void onLoadMore(int itemsCount, int maxLastVisiblePosition) {
        // The comment offset is reset only when switching into load-more, so the first load-more
        // after a first load or refresh starts from the beginning, while back-to-back load-mores
        // keep paging.
        if (loadState != SysParams.LOAD_MORE)
            getSellerCommentsUseCase.resetOffset();
        loadState = SysParams.LOAD_MORE;
        getSellerCommentsUseCase.setRid(rid);
        getSellerCommentsUseCase.executeInOffset(new GetCommentsSubscriber());
    }

    @DebugLog
    private void onNextHandle(SellerDetailEntity sellerDetailEntity) {
        switch (loadState) {
            case SysParams.LOAD_FIRST:
                if (sellerDetailEntity.getConvenienceDetailResponse() == null &&
                        (sellerDetailEntity.getCommentResponse().getList() == null ||
                                sellerDetailEntity.getCommentResponse().getList().size() <= 0)) {
                    // Both arguments are null, so this empty view gets no retry action.
                    view.showEmptyView(null, null);
                } else {
                    view.render(sellerDetailEntity);
                    view.onLoadingComplete();
                }
                break;
            case SysParams.REFRESH:
                if (sellerDetailEntity.getConvenienceDetailResponse() == null &&
                        (sellerDetailEntity.getCommentResponse().getList() == null ||
                                sellerDetailEntity.getCommentResponse().getList().size() <= 0)) {
                    view.showEmptyView(null, null);
                } else
                    view.onRefreshSuccess(sellerDetailEntity);
                break;
            // Detail results that arrive while a load-more is in progress are dropped, for
            // instance a refresh response returning after a load-more has started.
            case SysParams.LOAD_MORE:
                break;
        }
    }

    @DebugLog
    private void onErrorHandle(Throwable e) {
        switch (loadState) {
            case SysParams.LOAD_FIRST:
                view.showErrorView(e, null, () -> loadFirst(rid));
                break;
            case SysParams.REFRESH:
                view.onRefreshError();
                break;
            case SysParams.LOAD_MORE:
                view.onLoadMoreError();
                break;
        }
        // The message is shown in every state, after the state-specific callback.
        view.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    @DebugLog
    private void onPostCommentError(Throwable e) {
        hideProgress();
        view.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void onLoadMoreCommentsSuccess(CommentResponse commentResponse) {
        view.onLoadMoreCommentsSuccess(commentResponse);
    }

    private void onPostCommentSuccess() {
        view.onPostCommentSuccess();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getSellerDetailUseCase.unSubscribe();
        postSellerCommentsUseCase.unSubscribe();
        getSellerCommentsUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (SellerDetailView) v;
    }

    @RxLogSubscriber
    class PostCommentSubscriber extends Subscriber<Empty> {

        @Override
        public void onCompleted() {
            // Progress is hidden on completion; success was already reported from onNext.
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "error message : %s", e.getMessage());
            onPostCommentError(e);
        }

        @Override
        public void onNext(Empty empty) {
            onPostCommentSuccess();
        }
    }

    @RxLogSubscriber
    class GetCommentsSubscriber extends Subscriber<CommentResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "error message : %s", e.getMessage());
            onErrorHandle(e);
        }

        @Override
        public void onNext(CommentResponse commentResponse) {
            onLoadMoreCommentsSuccess(commentResponse);
        }
    }

    @RxLogSubscriber
    class LoadDetailSubscriber extends Subscriber<SellerDetailEntity> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "error message : %s", e.getMessage());
            onErrorHandle(e);
        }

        @Override
        public void onNext(SellerDetailEntity sellerDetailEntity) {
            onNextHandle(sellerDetailEntity);
        }
    }

}
