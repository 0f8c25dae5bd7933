/*
 * Drives a post-list screen: it fetches category data, loads a paged list of posts for a chosen
 * category and key, and sends like and unlike requests for single posts, pushing each result into
 * a CircleView. attachView must run before any other call, since every callback writes to the view
 * field. loadFirst saves the category and key that onRefresh, onLoadMore and the error-view retry
 * reuse, and loadState records which of the three list loads was requested last so the shared
 * CircleListSubscriber can route its result. onDestroy unsubscribes all three use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.CircleResponse;
import com.melnotia.chixia.life.data.entities.CircleTypeResponse;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.domain.CirclePraiseUseCase;
import com.melnotia.chixia.life.domain.GetCircleListUseCase;
import com.melnotia.chixia.life.domain.GetCircleTypeUseCase;
import com.melnotia.chixia.life.mvp.views.CircleView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.ui.widgets.circle.PostView;
import com.melnotia.library.injections.ActivityScope;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class CirclePresenter implements Presenter {

    /**
     * Set only by attachView through a cast, so passing an InterfaceView of another type throws
     * ClassCastException there.
     */
    private CircleView view;

    // 16: first load, 17: refresh, 18: load more
    private int loadState = SysParams.LOAD_FIRST;
    private GetCircleListUseCase listUseCase;
    private CirclePraiseUseCase praiseUseCase;
    private GetCircleTypeUseCase getCircleTypeUseCase;
    /**
     * Read once from the current user at construction and sent with every like and unlike request,
     * so a later change of user is not seen by this instance.
     */
    private String uid;

    /**
     * Saved by loadFirst; onRefresh, onLoadMore and the retry in showErrorView all reuse it, so
     * calling them before loadFirst sends a null community type.
     */
    private String communitytype;
    /**
     * Saved by loadFirst and read only by the error-view retry, which repeats the same first load;
     * the tag id itself stays set on listUseCase between loads.
     */
    private String contentkey;

    @Inject
    public CirclePresenter(GetCircleListUseCase listUseCase,
                           CirclePraiseUseCase praiseUseCase,
                           GetCircleTypeUseCase getCircleTypeUseCase) {
        this.listUseCase = listUseCase;
        this.praiseUseCase = praiseUseCase;
        this.getCircleTypeUseCase = getCircleTypeUseCase;
        this.uid = LifeApplication.getInstance().getCurrentUser().getUid();
    }

    /**
     * The loading view is opened first and closed in both onNext and onError, so it closes whether
     * the request succeeds or fails; onCompleted does nothing.
     */
    public void getType() {
        showLoadingView();
        getCircleTypeUseCase.execute(new Subscriber<CircleTypeResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onLoadingComplete();
                // The text comes from ErrorHandler, not from the fixed messages used for list
                // failures.
                view.showError(ErrorHandler.getErrorMsgFromException(e));
            }

            @Override
            public void onNext(CircleTypeResponse response) {
                view.onLoadingComplete();
                view.render(response);
            }
        });
    }

    /**
     * Fills the shared praise use case with the post id, type "Y" and the user id, then executes
     * it; the setters must come first because execute runs with whatever values the use case
     * holds, and unLikedPost writes the same fields. On success the post's like options are
     * disabled and plusplus is called; on failure the options are enabled again and the like
     * status is reset.
     */
    public void likedPost(String postId, PostView target) {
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
             }
         });
    }

    /**
     * Same flow as likedPost with type "N": success calls reducing on the post view, and failure
     * only resets the like status without touching the like options.
     */
    public void unLikedPost(String postId, PostView target) {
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
             }
         });
    }

    /**
     * Shows progress, saves both arguments for later reloads, sets LOAD_FIRST so the result goes
     * to render, and starts paging at offset 1 with contentkey as the tag id.
     */
    public void loadFirst(String communitytype, String contentkey) {
        view.showProgress();
        this.communitytype = communitytype;
        this.contentkey = contentkey;
        this.loadState = SysParams.LOAD_FIRST;
        listUseCase.setTagid(contentkey);
        listUseCase.setCurrentOffset(1);
        execute(communitytype);
    }

    /**
     * Keeps the community type and tag id from the last loadFirst and only resets the offset to 1;
     * the REFRESH state sends the result to onRefreshComplete and turns a failure into a short
     * message instead of the full error view.
     */
    public void onRefresh() {
        view.showProgress();
        this.loadState = SysParams.REFRESH;
        listUseCase.setCurrentOffset(1);
        execute(communitytype);
    }

    /**
     * Both arguments are ignored; the request goes through executeInOffset with no offset set
     * here, and unlike the other two loads no progress is shown.
     */
    public void onLoadMore(int itemsCount, int maxLastVisiblePosition) {
        this.loadState = SysParams.LOAD_MORE;
        executeOffect(communitytype);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        listUseCase.unSubscribe();
        getCircleTypeUseCase.unSubscribe();
        praiseUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        this.view = (CircleView) v;
    }

    /**
     * The community type is set again on each run because one list use case serves all three load
     * paths.
     */
    private void execute(String communitytype) {
        listUseCase.setCommunitytype(communitytype);
        listUseCase.execute(new CircleListSubscriber());
    }

    private void executeOffect(String communitytype) {
        listUseCase.setCommunitytype(communitytype);
        listUseCase.executeInOffset(new CircleListSubscriber());
    }

    private void render(CircleResponse response) {
        view.render(response.getList());
    }

    private void onRefreshComplete(CircleResponse response) {
        view.onRefreshComplete(response.getList());
    }

    private void onLoadMoreComplete(CircleResponse response) {
        view.onLoadMoreComplete(response.getList());
    }

    /**
     * The retry re-enters loadFirst with the saved values, which sets loadState back to
     * LOAD_FIRST.
     */
    @DebugLog
    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, () -> loadFirst(communitytype, contentkey));
    }

    private void showErrorMessage(String message) {
        view.showError(message);
    }

    private void onLoadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }


    /**
     * A new instance is made per request, but it reads loadState when each callback fires, not
     * when the request was made, so the most recent load request decides where a result goes.
     */
    @RxLogSubscriber
    class CircleListSubscriber extends Subscriber<CircleResponse> {

        @Override
        public void onCompleted() {
            onLoadingComplete();
        }

        /**
         * LOAD_FIRST gets the full error view with a retry, while refresh and load-more each show
         * a fixed short message; a state outside these three cases hides progress and logs but
         * shows nothing.
         */
        @Override
        public void onError(Throwable e) {
            view.hideProgress();
            Timber.e(e.toString());
            switch (loadState) {
                case SysParams.LOAD_FIRST:
                    showErrorView(e);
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
         * Progress is hidden before routing, so the load-more path calls hideProgress as well even
         * though it never showed progress.
         */
        @Override
        public void onNext(CircleResponse result) {
            view.hideProgress();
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

}
