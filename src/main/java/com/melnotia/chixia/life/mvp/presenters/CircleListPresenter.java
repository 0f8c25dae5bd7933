/*
 * Drives a paged list of circle posts and its like buttons for one attached CircleListView.
 * loadFirst stores the community type, content key and tag id, resets the list use case to offset
 * 1 and runs it. onRefresh repeats the request from offset 1, and onLoadMore continues it through
 * executeInOffset; both reuse the stored values. Each request gets a new CircleListSubscriber,
 * which reads the shared loadState field when results arrive and picks a full render, a refresh
 * completion or a load-more completion, or on failure an error page or a short message. Like and
 * unlike share one praise use case that is reconfigured before every call.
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
import com.melnotia.library.component.widgets.ErrorView;
import com.melnotia.library.injections.ActivityScope;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class CircleListPresenter implements Presenter  {

    /**
     * Read once in the constructor from the application's current user; every like and unlike sent
     * later uses this value, even if the current user changes afterwards.
     */
    private String uid;
    private CircleListView view;
    private GetCircleListUseCase listUseCase;
    private CirclePraiseUseCase praiseUseCase;
    /**
     * Set by each entry point before its request starts and read by CircleListSubscriber when
     * callbacks arrive, so it reflects the latest call, not necessarily the one that started a
     * given request.
     */
    private int loadState = SysParams.LOAD_FIRST;
    /**
     * communitytype, contentkey and typeId hold the last loadFirst arguments, so refresh,
     * load-more and retry repeat the same query.
     */
    private String communitytype;
    private String contentkey;
    private String typeId;

    @Inject
    public CircleListPresenter(GetCircleListUseCase getUseCase,CirclePraiseUseCase praiseUseCase) {
        this.listUseCase = getUseCase;
        this.praiseUseCase = praiseUseCase;
        this.uid = LifeApplication.getInstance().getCurrentUser().getUid();
    }


    /**
     * Sends a like (type "Y") for post rid. On success the target's like options are disabled and
     * plusplus is called; on failure the options are re-enabled and its like status is reset.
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
     * Sends an unlike (type "N"). Success calls reducing on the target; failure only resets its
     * like status and, unlike likedPost, leaves the like options alone.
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
     * Must follow attachView, because showLoadingView calls the view. Offset 1 starts from the
     * first page; contentkey and tagid are set on the use case only here, so later refresh and
     * load-more requests keep them.
     */
    public void loadFirst(String communitytype, String contentkey, String tagid) {
        this.communitytype = communitytype;
        this.contentkey = contentkey;
        this.typeId = tagid;
        loadState = SysParams.LOAD_FIRST;
        showLoadingView();
        listUseCase.setContentkey(contentkey);
        listUseCase.setTagid(tagid);
        listUseCase.setCurrentOffset(1);
        execute(communitytype);
    }

    /**
     * Uses the communitytype from the last loadFirst, which is null if loadFirst has not run yet.
     */
    public void onRefresh() {
        loadState = SysParams.REFRESH;
        listUseCase.setCurrentOffset(1);
        execute(communitytype);
    }

    /**
     * Both arguments are ignored; the next page is chosen by the use case's own offset through
     * executeInOffset.
     */
    public void onLoadMore(int totalItemCount, int lastVisibleItem) {
        loadState = SysParams.LOAD_MORE;
        executeOffect(communitytype);
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Releases the subscriptions of both use cases when the presenter ends.
     */
    @Override
    public void onDestroy() {
        listUseCase.unSubscribe();
        praiseUseCase.unSubscribe();
    }


    /**
     * Casts to CircleListView, so passing any other InterfaceView fails here with
     * ClassCastException.
     */
    @Override
    public void attachView(InterfaceView v) {
        this.view = (CircleListView) v;
    }
    @RxLogSubscriber
    class CircleListSubscriber extends Subscriber<CircleResponse> {

        /**
         * Completion clears the loading state whatever loadState holds.
         */
        @Override
        public void onCompleted() {
            onLoadingComplete();
        }

        /**
         * A first-load failure replaces the content with a retryable error view; refresh and
         * load-more failures only show a message, and any other loadState value is just logged.
         */
        @Override
        public void onError(Throwable e) {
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
         * Example: after onLoadMore, loadState is LOAD_MORE, so the page's list goes to
         * view.onLoadMoreComplete instead of render.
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
    /**
     * Sets the community type on every run, because the same use case serves the first load,
     * refresh and retry.
     */
    private void execute(String communitytype) {
        listUseCase.setCommunitytype(communitytype);
        listUseCase.execute(new CircleListSubscriber());
    }
    /**
     * Works like execute but continues paging from the use case's current offset instead of a
     * reset one.
     */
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
     * Retry reruns loadFirst with the stored query, which resets loadState to LOAD_FIRST and the
     * offset to 1.
     */
    @DebugLog
    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, new ErrorView.OnRetryListener() {
            @Override
            public void onRetry() {
                loadFirst(communitytype,contentkey,typeId);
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

}
