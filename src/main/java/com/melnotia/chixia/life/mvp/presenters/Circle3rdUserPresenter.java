/*
 * Drives the page that shows another user's circle: a paged list of their posts, a header with
 * their profile, a follow or unfollow action, and liking or unliking single posts. A caller must
 * attach the view and call setUserID before any load or follow call. loadFirst and onRefresh reset
 * the list offset to 1 and start the list and header requests together, while onLoadMore only
 * continues the list. The shared loadState field tells Circle3rdListSubscriber which view callback
 * gets a result or error, and onDestroy unsubscribes all four use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.CircleResponse;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.domain.CirclePraiseUseCase;
import com.melnotia.chixia.life.domain.GetCircle3rdHomeUseCase;
import com.melnotia.chixia.life.domain.GetCircle3rdListUseCase;
import com.melnotia.chixia.life.domain.GetCircle3rdUseCase;
import com.melnotia.chixia.life.mvp.views.Circle3rdUserView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.ui.widgets.circle.PostView;
import com.melnotia.library.injections.ActivityScope;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class Circle3rdUserPresenter implements Presenter {
    /**
     * Id of the user whose page is shown; it is the rid of the follow and list requests and the
     * uid of the header request.
     */
    private String uid;
    private Circle3rdUserView view;
    /** 列表获取 **/
    private GetCircle3rdListUseCase getCircle3rdListUseCase;
    /** 头部更新 **/
    private GetCircle3rdHomeUseCase getCircle3rdHomeUseCase;
    /** 添加或取消关注 **/
    private GetCircle3rdUseCase getCircle3rdUseCase;
    /** 点赞 **/
    private CirclePraiseUseCase praiseUseCase;
    /**
     * One of LOAD_FIRST, REFRESH or LOAD_MORE, written by the three load entry points. It is read
     * when a list callback fires, not when the request starts, so the most recent load call
     * decides how a result is routed.
     */
    private int loadState = SysParams.LOAD_FIRST;

    /**
     * Only the use cases are injected here; view and uid stay null until attachView and setUserID
     * are called.
     */
    @Inject
    public Circle3rdUserPresenter(GetCircle3rdUseCase getCircle3rdUseCase, GetCircle3rdListUseCase getCircle3rdListUseCase,
                                  GetCircle3rdHomeUseCase getCircle3rdHomeUseCase,
                                  CirclePraiseUseCase praiseUseCase) {
        this.getCircle3rdListUseCase = getCircle3rdListUseCase;
        this.getCircle3rdHomeUseCase = getCircle3rdHomeUseCase;
        this.getCircle3rdUseCase = getCircle3rdUseCase;
        this.praiseUseCase = praiseUseCase;
    }

    /**
     * Must be called before any load or follow call, which read uid. Likes carry the current user's
     * uid instead.
     */
    public void setUserID(String userid) {
        this.uid = userid;
    }

    /**
     * The type string is passed to the use case unchanged. On success the view switches its follow
     * state through changType. On failure the whole page is replaced by the error view, and its
     * retry action runs loadFirst, not the follow call again.
     */
    public void attentionOther(String type) {
        getCircle3rdUseCase.setRid(uid);
        getCircle3rdUseCase.setType(type);
        getCircle3rdUseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e.toString());
                showErrorView(e);
            }

            @Override
            public void onNext(Empty empty) {
                view.changType();
            }
        });
    }

    /**
     * The praise use case is shared by like and unlike, so rid, type and user id are all set again
     * before each execute. On success the like controls are disabled and the count goes up by one.
     * On failure the controls are enabled again and the like status is reset.
     */
    public void likedPost(String postId, final PostView target) {
        praiseUseCase.setRid(postId);
        praiseUseCase.setType("Y");
        praiseUseCase.setUserid(LifeApplication.getInstance().getCurrentUser().getUid());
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
     * Same request as likedPost with type "N". On success the count goes down; on failure only the
     * like status is reset, and the like controls are left unchanged.
     */
    public void unLikedPost(String postId, final PostView target) {
        praiseUseCase.setRid(postId);
        praiseUseCase.setType("N");
        praiseUseCase.setUserid(LifeApplication.getInstance().getCurrentUser().getUid());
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
     * Shows the full loading view, then fetches page 1 of the list together with the header.
     */
    public void loadFirst() {
        showLoadingView();
        loadState = SysParams.LOAD_FIRST;
        getCircle3rdListUseCase.setCurrentOffset(1);
        execute(uid);

    }

    /**
     * Like loadFirst, but without the loading view, and the list result goes to onRefreshComplete
     * so the view can replace its items.
     */
    public void onRefresh() {
        loadState = SysParams.REFRESH;
        getCircle3rdListUseCase.setCurrentOffset(1);
        execute(uid);
    }

    /**
     * Both arguments are ignored; the use case's executeInOffset decides the next page. The header
     * is not reloaded here.
     */
    public void onLoadMore(int itemsCount, int maxLastVisiblePosition) {
        loadState = SysParams.LOAD_MORE;
        executeOffect(uid);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getCircle3rdListUseCase.unSubscribe();
        getCircle3rdHomeUseCase.unSubscribe();
        getCircle3rdUseCase.unSubscribe();
        praiseUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        // The attached view must implement Circle3rdUserView, or this cast throws
        // ClassCastException.
        this.view = (Circle3rdUserView) v;
    }

    /**
     * The list and header requests run independently, so their results can arrive in either order.
     */
    private void execute(String uid) {
        getCircle3rdListUseCase.setRid(uid);
        getCircle3rdHomeUseCase.setUid(uid);
        getCircle3rdListUseCase.execute(new Circle3rdListSubscriber());
        getCircle3rdHomeUseCase.execute(new Circle3rdHomeSubscriber());
    }

    private void executeOffect(String uid) {
        getCircle3rdListUseCase.setRid(uid);
        getCircle3rdListUseCase.executeInOffset(new Circle3rdListSubscriber());
    }

    private void render(CircleResponse response) {
        view.render(response.getList());
    }
    private void renderUser(UserResponse userResponse) {
        view.renderUser(userResponse);
    }

    private void onRefreshComplete(CircleResponse response) {
        view.onRefreshComplete(response.getList());
    }

    private void onLoadMoreComplete(CircleResponse response) {
        view.onLoadMoreComplete(response.getList());
    }

    @DebugLog
    private void showErrorView(Throwable e) {
        // The retry action reloads the page from the start through loadFirst.
        view.showErrorView(e, null, () -> {
            loadFirst();
        });
    }

    private void showErrorMessage(String message) {
        view.showError(message);
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    @RxLogSubscriber
    class Circle3rdListSubscriber extends Subscriber<CircleResponse> {

        @Override
        public void onCompleted() {

        }

        /**
         * Closes the loading indicator, then shows the message for the current loadState; any
         * other state shows no message.
         */
        @Override
        public void onError(Throwable e) {
            Timber.e(e.toString());
            view.onLoadingComplete();
            switch (loadState) {
                case SysParams.LOAD_FIRST:
                    showErrorMessage("列表加载失败");
                    break;
                case SysParams.REFRESH:
                    showErrorMessage("刷新失败,请重试");
                    break;
                case SysParams.LOAD_MORE:
                    showErrorMessage("加载失败,请重试");
                    break;
            }
        }

        /**
         * For example, after onLoadMore sets LOAD_MORE the result goes to onLoadMoreComplete,
         * which appends items; LOAD_FIRST goes to render.
         */
        @Override
        public void onNext(CircleResponse result) {
            view.onLoadingComplete();
            switch (loadState) {
                case SysParams.LOAD_FIRST:
                    render(result);
                    break;
                case SysParams.REFRESH:
                    onRefreshComplete(result);
                    break;
                case SysParams.LOAD_MORE:
                    onLoadMoreComplete(result);
                    break;
            }
        }
    }
    @RxLogSubscriber
    private class Circle3rdHomeSubscriber extends Subscriber<UserResponse> {

        @Override
        public void onCompleted() {

        }

        /**
         * A header failure replaces the page with the error view, while a list failure only shows
         * a message.
         */
        @Override
        public void onError(Throwable e) {
            Timber.e(e.toString());
            view.onLoadingComplete();
            showErrorView(e);
        }

        @Override
        public void onNext(UserResponse result) {
            renderUser(result);
        }
    }
}
