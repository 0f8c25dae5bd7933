/*
 * Drives a post list for one category: it loads pages for a community type and type id into a
 * CircleListView and sends like and unlike requests for single posts. It differs from
 * CirclePresenter mainly in its view calls: the first load uses the loading view instead of
 * progress, refresh shows no indicator, nothing hides progress, and a failed first load also calls
 * onLoadFailed. attachView must run first; loadFirst then saves the community type and type id
 * that refresh, load-more and the retry reuse, while loadState tells the shared subscriber which
 * view method gets the result.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.CircleResponse;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.domain.CirclePraiseUseCase;
import com.melnotia.chixia.life.domain.GetCircleListUseCase;
import com.melnotia.chixia.life.mvp.views.CircleListView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.ui.widgets.circle.PostView;
import com.melnotia.library.injections.ActivityScope;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class CircleTypePresenter implements Presenter {

    // 16: first load, 17: refresh, 18: load more
    private int loadState = SysParams.LOAD_FIRST;
    private GetCircleListUseCase listUseCase;
    private CirclePraiseUseCase praiseUseCase;
    /**
     * Taken once from the current user at construction and sent with each like and unlike request.
     */
    private String uid;
    private String communitytype;
    /**
     * Saved by loadFirst and set as the list's tag id; after that only the retry in showErrorView
     * reads it.
     */
    private String typeId;
    private CircleListView view;

    @Inject
    public CircleTypePresenter(GetCircleListUseCase listUseCase,
                               CirclePraiseUseCase praiseUseCase) {
        this.listUseCase = listUseCase;
        this.praiseUseCase = praiseUseCase;
        uid = LifeApplication.getInstance().getCurrentUser().getUid();
    }


    /**
     * Fills the shared praise use case with the post id, type "Y" and the user id before execute;
     * on success the like options are disabled and plusplus is called, on failure the options are
     * enabled again and the status is reset.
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
     * Type "N" on the same use case; success calls reducing, and failure resets the status but
     * leaves the like options as they are.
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
     * The state and saved values are set before the loading view is shown; the tag id and offset 1
     * make this a fresh first page.
     */
    public void loadFirst(String communitytype, String typeId) {
        this.communitytype = communitytype;
        this.typeId = typeId;
        this.loadState = SysParams.LOAD_FIRST;
        showLoadingView();
        listUseCase.setTagid(typeId);
        listUseCase.setCurrentOffset(1);
        execute(communitytype);
    }

    /**
     * Reuses the saved community type and whatever tag id is still set on the use case, resetting
     * only the offset.
     */
    public void onRefresh() {
        this.loadState = SysParams.REFRESH;
        listUseCase.setCurrentOffset(1);
        execute(communitytype);
    }

    /**
     * The arguments are ignored; paging goes through executeInOffset and no offset is set here.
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

    /**
     * The list and praise requests are cancelled here.
     */
    @Override
    public void onDestroy() {
        listUseCase.unSubscribe();
        praiseUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        this.view = (CircleListView) v;
    }


    /**
     * The community type is set again on each run because the same list use case serves all three
     * loads.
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
     * The retry repeats loadFirst with the saved values, so a retried load is routed as LOAD_FIRST
     * again.
     */
    @DebugLog
    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, () -> loadFirst(communitytype, typeId));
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
     * loadState is read when a callback fires, so the most recent load request decides routing,
     * not the one this subscriber was created for.
     */
    @RxLogSubscriber
    class CircleListSubscriber extends Subscriber<CircleResponse> {

        @Override
        public void onCompleted() {
            onLoadingComplete();
        }

        /**
         * A failed first load gets both the error view with a retry and onLoadFailed; refresh and
         * load-more show only a fixed message each; any other state is just logged.
         */
        @Override
        public void onError(Throwable e) {
            Timber.e(e.toString());
            switch (loadState) {
                case SysParams.LOAD_FIRST:
                    showErrorView(e);
                    view.onLoadFailed();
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
         * Unlike onError there is no extra call for LOAD_FIRST, and a state outside the three
         * cases drops the result.
         */
        @Override
        public void onNext(CircleResponse result) {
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
