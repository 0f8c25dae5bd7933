/*
 * Loads, pages, deletes and likes either the user's own circle posts or own comments for one
 * CircleMineView, selected by the type string "circle" or "comment" passed to loadData. loadData
 * stores that type. onRefresh, onLoadMore, delete and retry then route to the matching get or
 * delete use case by it, and other values start no request. Every list request uses the uid read
 * at construction and a new CircleListSubscriber. That subscriber hands each page to the view
 * together with type and the current loadState, so the view applies it according to the load kind.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.CircleResponse;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.domain.CirclePraiseUseCase;
import com.melnotia.chixia.life.domain.GetMineCircleUseCase;
import com.melnotia.chixia.life.domain.GetMineCommentUseCase;
import com.melnotia.chixia.life.domain.MineCircleDeleteUseCase;
import com.melnotia.chixia.life.domain.MineCommentDeleteUseCase;
import com.melnotia.chixia.life.mvp.views.CircleMineView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.ui.widgets.circle.PostView;
import com.melnotia.library.component.widgets.ErrorView;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

/**
 * 我的评论、我的圈子
 */
public class CircleMinePresenter implements Presenter {

    /**
     * Taken once from the application's current user when the presenter is built.
     */
    private String uid;
    /**
     * Set only by loadData and null until then; null matches neither routing branch.
     */
    private String type;
    private CircleMineView view;
    private GetMineCircleUseCase getMineCircleUseCase;
    private GetMineCommentUseCase getMineCommentUseCase;
    private MineCircleDeleteUseCase mineCircleDeleteUseCase;
    private MineCommentDeleteUseCase mineCommentDeleteUseCase;
    private CirclePraiseUseCase praiseUseCase;
    /**
     * Written by loadData, onRefresh and onLoadMore and read by the subscriber when results
     * arrive, so it reflects the most recent call.
     */
    private int loadState = SysParams.LOAD_FIRST;

    @Inject
    public CircleMinePresenter(GetMineCircleUseCase getMineCircleUseCase, GetMineCommentUseCase getMineCommentUseCase, MineCircleDeleteUseCase mineCircleDeleteUseCase, MineCommentDeleteUseCase mineCommentDeleteUseCase, CirclePraiseUseCase praiseUseCase) {
        this.getMineCircleUseCase = getMineCircleUseCase;
        this.getMineCommentUseCase = getMineCommentUseCase;
        this.mineCircleDeleteUseCase = mineCircleDeleteUseCase;
        this.mineCommentDeleteUseCase = mineCommentDeleteUseCase;
        this.praiseUseCase = praiseUseCase;
        this.uid = LifeApplication.getInstance().getCurrentUser().getUid();
    }

    /**
     * Type "Y" likes rid. Success disables the like options and calls plusplus; failure re-enables
     * the options and resets the like status.
     */
    public void likedPost(String rid, PostView target) {
        praiseUseCase.setRid(rid);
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
            }
        });
    }

    /**
     * Type "N" unlikes rid. Success calls reducing; failure only resets the like status.
     */
    public void unLikedPost(String rid, PostView target) {
        praiseUseCase.setRid(rid);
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
            }
        });
    }

    /**
     * Deletes rid from the list chosen by type. On success the view removes the row at position,
     * and progress is hidden on completion or on error. position is fixed at call time, so it
     * refers to the row as it stood then.
     */
    public void delete(String rid, int position) {
        showProgress();
        if ("circle".equals(type)) {
            mineCircleDeleteUseCase.setRid(rid);
            mineCircleDeleteUseCase.execute(new Subscriber<Empty>() {
                @Override
                public void onCompleted() {
                    hideProgress();
                }

                @Override
                public void onError(Throwable e) {
                    hideProgress();
                }

                @Override
                public void onNext(Empty circleResponse) {
                    remove(position);
                }
            });
        } else if ("comment".equals(type)) {
            mineCommentDeleteUseCase.setRid(rid);
            mineCommentDeleteUseCase.execute(new Subscriber<Empty>() {
                @Override
                public void onCompleted() {
                    hideProgress();
                }

                @Override
                public void onError(Throwable e) {
                    hideProgress();
                }

                @Override
                public void onNext(Empty circleResponse) {
                    remove(position);
                }
            });
        }
    }

    /**
     * Must follow attachView. Fixes type for all later calls and requests the page at offset 1 for
     * the current user.
     */
    public void loadData(String type) {
        this.type = type;
        loadState = SysParams.LOAD_FIRST;
        showLoadingView();
        if ("circle".equals(type)) {

            getMineCircleUseCase.setUserid(uid);
            getMineCircleUseCase.setCurrentOffset(1);
            getMineCircleUseCase.execute(new CircleListSubscriber());
        } else if ("comment".equals(type)) {
            getMineCommentUseCase.setUserid(uid);
            getMineCommentUseCase.setCurrentOffset(1);
            getMineCommentUseCase.execute(new CircleListSubscriber());
        }
    }

    /**
     * Resets the chosen use case to offset 1 but, unlike loadData, shows no loading view.
     */
    public void onRefresh() {
        loadState = SysParams.REFRESH;
        if ("circle".equals(type)) {
            getMineCircleUseCase.setUserid(uid);
            getMineCircleUseCase.setCurrentOffset(1);
            getMineCircleUseCase.execute(new CircleListSubscriber());
        } else if ("comment".equals(type)) {
            getMineCommentUseCase.setUserid(uid);
            getMineCommentUseCase.setCurrentOffset(1);
            getMineCommentUseCase.execute(new CircleListSubscriber());
        }
    }

    /**
     * Both arguments are unused; executeInOffset pages from the offset each use case keeps.
     */
    public void onLoadMore(int totalItemCount, int lastVisibleItem) {
        loadState = SysParams.LOAD_MORE;
        if ("circle".equals(type)) {
            getMineCircleUseCase.setUserid(uid);
            getMineCircleUseCase.executeInOffset(new CircleListSubscriber());
        } else if ("comment".equals(type)) {
            getMineCommentUseCase.setUserid(uid);
            getMineCommentUseCase.executeInOffset(new CircleListSubscriber());
        }
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Releases the subscriptions of the two list use cases, the two delete use cases and the
        // praise use case.
        praiseUseCase.unSubscribe();
        getMineCircleUseCase.unSubscribe();
        getMineCommentUseCase.unSubscribe();
        mineCircleDeleteUseCase.unSubscribe();
        mineCommentDeleteUseCase.unSubscribe();
    }


    @Override
    public void attachView(InterfaceView v) {
        // Casts to CircleMineView, so any other InterfaceView throws ClassCastException here.
        this.view = (CircleMineView) v;
    }

    /**
     * An error is shown to the user only while loadState is 0x10. Refresh and load-more failures
     * are logged and stop the pull-to-refresh spinner.
     */
    @RxLogSubscriber
    class CircleListSubscriber extends Subscriber<CircleResponse> {

        /**
         * Does nothing here; on success the view already received loadState with the data through
         * render.
         */
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.toString());
            if (loadState == SysParams.LOAD_FIRST)
                showErrorView(e);
            else
                onLoadingComplete();
        }

        /**
         * Example: after onRefresh, render receives SysParams.REFRESH, the stored type and the new
         * list.
         */
        @Override
        public void onNext(CircleResponse circleResponse) {
            render(loadState, circleResponse);
        }
    }

    /**
     * Retry calls loadData with the stored type, which restarts as a first load from offset 1.
     */
    @DebugLog
    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, new ErrorView.OnRetryListener() {
            @Override
            public void onRetry() {
                loadData(type);
            }
        });
    }

    private void showErrorMessage(String errorMessage) {
        view.showError(errorMessage);
    }

    private void onLoadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    /**
     * Receives the loadState the subscriber read, which is the field's value when the page
     * arrived.
     */
    private void render(int loadState, CircleResponse response) {
        this.view.render(type, loadState, response.getList());
    }

    /**
     * Passes type so the view knows which of the two lists holds the row.
     */
    private void remove(int position) {
        this.view.remove(type, position);
    }
}
