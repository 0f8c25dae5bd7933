/*
 * Drives the detail page of one circle post: the post itself, its likes, a paged comment list, and
 * sending comments, replies and likes. loadPostDetail stores the post id and must run first,
 * because onRefresh, onLoadMore, sendComment and replyComment rely on it. Detail and comment
 * requests run side by side. Each CommentListSubscriber captures loadState when it is created, so
 * its result is rendered as the kind of load that started it. Successful comments and replies ask
 * the view to refresh, successful likes call onRefresh directly, and onDestroy unsubscribes all
 * five use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.CircleCommentResponse;
import com.melnotia.chixia.life.data.entities.CircleDetailResponse;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.Id;
import com.melnotia.chixia.life.domain.CircleCommentUseCase;
import com.melnotia.chixia.life.domain.CirclePraiseUseCase;
import com.melnotia.chixia.life.domain.CircleSendReplyUseCase;
import com.melnotia.chixia.life.domain.GetCircleCommentListUseCase;
import com.melnotia.chixia.life.domain.GetCircleDetailUseCase;
import com.melnotia.chixia.life.mvp.views.CircleDetailView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.ui.widgets.circle.PostView;
import com.melnotia.chixia.life.ui.widgets.circle.Utils;
import com.melnotia.chixia.life.ui.widgets.circle.model.Comment;
import com.melnotia.chixia.life.ui.widgets.circle.model.Post;
import com.melnotia.library.injections.ActivityScope;

import hugo.weaving.DebugLog;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class CircleDetailPresenter implements Presenter {

    private CircleDetailView view;
    /**
     * Written by loadPostDetail, onRefresh and onLoadMore just before a CommentListSubscriber is
     * created, since that subscriber copies the value at construction.
     */
    private int loadState = SysParams.LOAD_FIRST;
    private GetCircleDetailUseCase getCircleDetail;
    private GetCircleCommentListUseCase getCircleComment;
    private CirclePraiseUseCase praiseUseCase;
    private CircleCommentUseCase commentUseCase;
    private CircleSendReplyUseCase replyUseCase;

    /**
     * Current app user's uid, read once in the constructor; it is the sender of replies and the
     * liker of likes.
     */
    private String uid;
    /**
     * Set only by loadPostDetail; it stays null until then, and every later request reads it.
     */
    private String postId;

    @Inject
    public CircleDetailPresenter(GetCircleDetailUseCase getCircleDetail, GetCircleCommentListUseCase getCircleComment,
                                 CirclePraiseUseCase praiseUseCase, CircleCommentUseCase commentUseCase,
                                 CircleSendReplyUseCase replyUseCase) {
        this.getCircleDetail = getCircleDetail;
        this.getCircleComment = getCircleComment;
        this.praiseUseCase = praiseUseCase;
        this.commentUseCase = commentUseCase;
        this.replyUseCase = replyUseCase;
        this.uid = LifeApplication.getInstance().getCurrentUser().getUid();
    }




    /**
     * Shows a progress indicator, which is hidden in onCompleted or in onError. The reply goes to
     * the stored post from the current user, and ruid is passed through unchanged. On success the
     * view's autoRefresh reloads the page; on failure ErrorHandler turns the exception into the
     * message shown.
     */
    public void replyComment(String content, String ruid) {
        view.showProgress();
        replyUseCase.set(postId, uid, content, ruid);
        replyUseCase.execute(new Subscriber<Id>() {
            @Override
            public void onCompleted() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                Timber.e(e.toString());
                showErrorMessage(ErrorHandler.getErrorMsgFromException(e));
            }

            @Override
            public void onNext(Id id) {
                view.autoRefresh();
            }
        });
    }

    /**
     * Follows the same progress, refresh and error steps as replyComment, but posts a top-level
     * comment through the comment use case.
     */
    public void sendComment(String content) {
        view.showProgress();
        commentUseCase.setParams(postId, "" ,content);
        commentUseCase.execute(new Subscriber<Id>() {
            @Override
            public void onCompleted() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                Timber.e(e.toString());
                showErrorMessage(ErrorHandler.getErrorMsgFromException(e));
            }

            @Override
            public void onNext(Id id) {
                view.autoRefresh();
            }
        });
    }

    /**
     * The postId parameter hides the field, so the like goes to the given id while onRefresh
     * afterward reloads this.postId. On success the counter goes up, the view is told, and the
     * detail and first comment page are fetched again. On failure the controls are enabled and the
     * status is reset.
     */
    public void likedPost(String postId, final PostView target) {
        praiseUseCase.setRid(postId);
        praiseUseCase.setType("Y");
        praiseUseCase.setUserid(uid);
        praiseUseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                target.enableLikeOptions();
                target.resetLikeStatus();
            }

            @Override
            public void onNext(Empty empty) {
                target.disableLikeOptions();
                target.plusplus();
                view.onLikedPostSuccess();
                onRefresh();
            }
        });
    }

    /**
     * On success the counter goes down and the page is refreshed; on failure only the like status
     * is reset.
     */
    public void unLikedPost(String postId, final PostView target) {
        praiseUseCase.setRid(postId);
        praiseUseCase.setType("N");
        praiseUseCase.setUserid(uid);
        praiseUseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                target.resetLikeStatus();
            }

            @Override
            public void onNext(Empty empty) {
                target.reducing();
                onRefresh();
            }
        });
    }



    /**
     * The loading view is closed only in the detail request's onCompleted, not when the comments
     * arrive.
     */
    public void loadPostDetail(String postId) {
        this.postId = postId;
        showLoadingView();
        getCircleDetail.setRid(postId);
        getCircleDetail.execute(new Subscriber<CircleDetailResponse>() {
            @Override
            public void onCompleted() {
                loadingComplete();
            }

            @Override
            public void onError(Throwable e) {
                showErrorView(e);
            }

            @Override
            public void onNext(CircleDetailResponse response) {
                renderLikes(response);
                render(response);
            }
        });
        // Must be set before the CommentListSubscriber below is created, because that subscriber
        // copies loadState in its field initializer.
        loadState = SysParams.LOAD_FIRST;
        getCircleComment.setRid(postId);
        getCircleComment.setCurrentOffset(1);
        getCircleComment.execute(new CommentListSubscriber());

    }

    /**
     * Same as loadPostDetail but without the loading view and with REFRESH, so the comment result
     * replaces the list instead of starting it.
     */
    public void onRefresh() {
        getCircleDetail.setRid(postId);
        getCircleDetail.execute(new Subscriber<CircleDetailResponse>() {
            @Override
            public void onCompleted() {
                loadingComplete();
            }

            @Override
            public void onError(Throwable e) {
                showErrorView(e);
            }

            @Override
            public void onNext(CircleDetailResponse response) {
                renderLikes(response);
                render(response);
            }
        });
        loadState = SysParams.REFRESH;
        getCircleComment.setRid(postId);
        getCircleComment.setCurrentOffset(1);
        getCircleComment.execute(new CommentListSubscriber());
    }

    /**
     * Both arguments are ignored; it relies on the rid and offset left in getCircleComment by an
     * earlier load or refresh.
     */
    public void onLoadMore(int itemsCount, int maxLastVisiblePosition) {
        loadState = SysParams.LOAD_MORE;
        getCircleComment.executeInOffset(new CommentListSubscriber());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getCircleDetail.unSubscribe();
        getCircleComment.unSubscribe();
        praiseUseCase.unSubscribe();
        commentUseCase.unSubscribe();
        replyUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        this.view = (CircleDetailView) v;
    }


    private void render(CircleDetailResponse response) {
        // Turns the raw detail list into one Post through the Utils transform before handing it to
        // the view.
        Post call = Utils.transformationCircleDetail2Post.call(response.getList());
        view.render(call);
    }
    private void renderLikes(CircleDetailResponse response) {
        view.renderLikes(response);
    }

    /**
     * Maps each response entry to a Comment synchronously on the calling thread; toList emits one
     * list, which is empty when the response list is empty, so first() does not fail. The
     * loadState parameter hides the field and comes from the subscriber.
     */
    private void renderComment(int loadState, CircleCommentResponse response) {
        List<Comment> comments = Observable.from(response.getList())
                .map(Utils.transformationCircleComment2Comment).toList().toBlocking().first();
        view.renderComment(loadState, comments);
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void onRefreshCompleteByError() {
        view.onRefreshCompleteByError();
    }

    @DebugLog
    private void showErrorView(Throwable e) {
        // The retry action reloads both the post and its first comment page.
        view.showErrorView(e, null, () -> {
            loadPostDetail(postId);
        });
    }

    private void showErrorMessage(String message) {
        view.showError(message);
    }

    @RxLogSubscriber
    class CommentListSubscriber extends Subscriber<CircleCommentResponse> {

        /**
         * Copied when the subscriber is created, for example REFRESH from onRefresh, so a later
         * onLoadMore that changes loadState does not change how this result is rendered.
         */
        private final int requestState = loadState;

        @Override
        public void onCompleted() {

        }

        /**
         * Every comment load error, whatever its state, ends in onRefreshCompleteByError; no
         * message is shown.
         */
        @Override
        public void onError(Throwable e) {
            Timber.e(e.toString());
            onRefreshCompleteByError();
        }

        @Override
        public void onNext(CircleCommentResponse response) {
            renderComment(requestState, response);
        }
    }
}
