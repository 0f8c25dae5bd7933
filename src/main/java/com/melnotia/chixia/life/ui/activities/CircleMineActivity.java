/*
 * Shows the user's own circle posts and replies as two swappable lists, with a presenter that
 * loads the data and calls back into the view methods here. onCreate inflates the layout, injects
 * the presenter and binds views, then setup attaches this activity to the presenter, builds both
 * adapters and asks for the circle list first. The segmented control reloads and shows whichever
 * list is picked. render fills the adapter chosen by a type string, clearing it on a first load or
 * refresh and turning on load-more only when a page brings at least 16 items. Like, comment,
 * share, photo and long-press delete actions go to the presenter, the navigator or the share
 * board.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.CircleResponse;
import com.melnotia.chixia.life.data.exception.BizException;
import com.melnotia.chixia.life.data.exception.ServerError;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.injections.components.CircleComponent;
import com.melnotia.chixia.life.injections.components.DaggerCircleComponent;
import com.melnotia.chixia.life.mvp.presenters.CircleMinePresenter;
import com.melnotia.chixia.life.mvp.views.CircleMineView;
import com.melnotia.chixia.life.ui.adapters.MineCircleListAdapter;
import com.melnotia.chixia.life.ui.adapters.MineCommentListAdapter;
import com.melnotia.chixia.life.ui.base.BaseActivity;
import com.melnotia.chixia.life.ui.widgets.circle.PostView;
import com.melnotia.chixia.life.ui.widgets.circle.model.Post;
import com.melnotia.library.component.BetterViewAnimator;
import com.melnotia.library.component.widgets.CircleProgressView;
import com.melnotia.library.component.widgets.ErrorView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import timber.log.Timber;

/**
 * @Description 圈子管理
 *
 */
public class CircleMineActivity extends BaseActivity implements CircleMineView
        , PostView.LikeAction, PostView.CommentAction, PostView.ShareAction, PostView.PhotoClickAction {

    /**
     * Passed to Timber in onCreate to tag log output.
     */
    private static final String TAG = CircleMineActivity.class.getSimpleName();

    /**
     * These two keys are sent to the presenter and come back in render and remove to pick the
     * adapter and list view; any other string matches no branch and is silently ignored.
     */
    public static final String TYPE_CIRCLE = "circle";
    public static final String TYPE_COMMENT = "comment";

    /**
     * Filled by initializeDependencyInjector, so it is null until onCreate has run that step.
     */
    @Inject
    CircleMinePresenter presenter;

    /**
     * Replaced on every doShare and read later by shareBoardlistener, so the board always shares
     * the post that opened it most recently.
     */
    private ShareAction mShareAction;
    /**
     * Built lazily by the first showProgress and reused after that.
     */
    private MaterialDialog progressDialog;

    private MineCircleListAdapter circleListAdapter;
    private MineCommentListAdapter commentListAdapter;

    @Bind(R.id.segmented)
    SegmentedGroup segmented;
    @Bind(R.id.view_animator)
    BetterViewAnimator mViewAnimator;
    @Bind(R.id.list_animator)
    BetterViewAnimator mListViewAnimator;
    @Bind(R.id.circle_list_view)
    UltimateRecyclerView mCircleListView;
    @Bind(R.id.comment_list_view)
    UltimateRecyclerView mCommentListView;
    @Bind(R.id.loading_view)
    CircleProgressView mLoadingView;
    @Bind(R.id.error_view)
    ErrorView mErrorView;

    /**
     * Platforms offered on the share board, in this order.
     */
    final SHARE_MEDIA[] displayList = new SHARE_MEDIA[]{
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE
    };

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CircleMineActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_circle_mine);
        // Injection and binding must both come before setup, which uses the presenter and the
        // bound list views at once.
        initializeDependencyInjector();
        ButterKnife.bind(this);

        setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Runs when a platform is tapped on the open board and shares straight to it with the media
     * and text already set by doShare.
     */
    private ShareBoardlistener shareBoardlistener = (snsPlatform, share_media) -> {
        mShareAction.setPlatform(share_media).share();   //直接调用分享
    };

    /**
     * Reports the share result, error or cancel as a short toast that names the platform.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(CircleMineActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(CircleMineActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(CircleMineActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    /***************************************************************************
     * 以下是视图绘制逻辑相关
     ***************************************************************************/
    @Override
    public void showLoadingView() {
        mViewAnimator.setDisplayedChildId(R.id.loading_view);
    }

    @Override
    public void showEmptyView(final ErrorView.Config config, final ErrorView.OnRetryListener onRetryListener) {
        mErrorView.setOnRetryListener(onRetryListener);
        mErrorView.setTitle("暂无数据");
        mErrorView.setRetryButtonText("刷新页面");
        mErrorView.setImage(R.mipmap.empty_image);

        // A null config keeps whatever configuration the error view already had; title, button
        // text and image are set each time regardless.
        if (null != config) {
            mErrorView.setConfig(config);
        }
        mViewAnimator.setDisplayedChildId(R.id.error_view);
    }

    @Override
    public void showErrorView(final Throwable throwable, final ErrorView.Config config, final ErrorView.OnRetryListener onRetryListener) {

        // Checks run in order: a BizException only shows its message as a toast and leaves the
        // current screen as it is; an UnknownHostException shows the no-network page; anything
        // else, including a null throwable, shows the server-error page, with a toast first only
        // for HttpException or ServerError. A null throwable therefore gives the error page with
        // no toast.
        if (null != throwable && throwable instanceof BizException) {
            showError(((BizException) throwable).message());
        } else if (null != throwable && throwable instanceof UnknownHostException) {
            mErrorView.setTitle("网络请求失败");
            mErrorView.setSubtitle("请检查您的手机是否联网");
            mErrorView.setImage(R.mipmap.ic_network_unavailable);
            mErrorView.setOnRetryListener(onRetryListener);
            mViewAnimator.setDisplayedChildId(R.id.error_view);
        } else {
            //服务端接口
            if (null != throwable && throwable instanceof HttpException) {
                showError(((HttpException) throwable).message());
            } else if (null != throwable && throwable instanceof ServerError) {
                showError("服务端异常!!!");
            }

            //需要显示错误异常界面
            mErrorView.setImage(R.mipmap.error_image_server);
            if (null != config) {
                mErrorView.setConfig(config);
            }
            mErrorView.setOnRetryListener(onRetryListener);
            mViewAnimator.setDisplayedChildId(R.id.error_view);
        }
    }

    @Override
    public void onLoadingComplete() {
        // Stops the refresh spinner on both lists, whichever one was loading, so a pull-to-refresh
        // on either ends here.
        mViewAnimator.setDisplayedChildId(R.id.content_view);
        mCircleListView.setRefreshing(false);
        mCommentListView.setRefreshing(false);
    }

    @Override
    public void showError(final String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        // Dismisses any showing dialog first, so the dialog is never shown twice; it cannot be
        // cancelled by the user and closes only through hideProgress.
        hideProgress();
        if (progressDialog == null) {
            progressDialog = new MaterialDialog.Builder(getContext())
                    .content(getString(R.string.gl_wait_msg))
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void remove(final String type, final int position) {
        // position is the adapter position captured by the long-press in setup and passed back
        // through presenter.delete.
        if (TYPE_CIRCLE.equals(type)) {
            circleListAdapter.remove(position);
        } else if (TYPE_COMMENT.equals(type)) {
            commentListAdapter.remove(position);
        }
    }

    @Override
    public void render(final String type, final int loadState, final List<CircleResponse.CircleList> circleFlows) {
        // A non-empty page updates the list; a null or empty one goes to the else branch.
        if (null != circleFlows && !circleFlows.isEmpty()) {
            // Only the first load switches the outer animator from loading to content; refresh and
            // load-more pages leave it as it is.
            if (SysParams.LOAD_FIRST == loadState) {
                //有数据加载 更新数据情况下隐藏加载中adapter
                onLoadingComplete();
            }

            // A first load or refresh clears the chosen adapter so the new page replaces the old
            // one; any other state appends.
            if (SysParams.REFRESH == loadState || SysParams.LOAD_FIRST == loadState) {
                //清空列表数据
                if (TYPE_CIRCLE.equals(type)) {
                    circleListAdapter.clear();
                    circleListAdapter.notifyDataSetChanged();
                } else if (TYPE_COMMENT.equals(type)) {
                    commentListAdapter.clear();
                    commentListAdapter.notifyDataSetChanged();
                }
            }

            for (CircleResponse.CircleList circleFlow : circleFlows) {
                if (TYPE_CIRCLE.equals(type)) {
                    // Inserting at the current item count appends, keeping items in the order
                    // received.
                    circleListAdapter.insert(circleFlow, circleListAdapter.getAdapterItemCount());
                } else if (TYPE_COMMENT.equals(type)) {
                    commentListAdapter.insert(circleFlow, commentListAdapter.getAdapterItemCount());
                }
            }

            // A page of 16 or more items is taken as possibly not the last, so load-more stays on;
            // with 15 items the no-more-data footer is shown and paging stops.
            if (circleFlows.size() >= 16) {//是否需要加载更多
                enableLoadMoreView(type);
            } else {
                showNoMoreDataView(type);
            }

        } else {
            //无数据加载
            if (SysParams.LOAD_FIRST == loadState) {
                showEmptyView(null, () -> presenter.loadData(type));
            } else {
                showNoMoreDataView(type);
            }
        }
    }

    @Override
    public void doComment(Post post, PostView target) {
        // A null post is ignored by this and each of the following post actions.
        if (null != post)
            getNavigator().navigateToCircleDetailActivity(getContext(), post.getPostId());
    }

    @Override
    public void doLiked(Post post, PostView target) {
        if (null != post)
            presenter.likedPost(post.getPostId(), target);
    }

    @Override
    public void doUnLiked(Post post, PostView target) {
        if (null != post)
            presenter.unLikedPost(post.getPostId(), target);
    }

    @Override
    public void doShare(Post post, PostView target) {
        if (null != post) {
            // The action is stored in the field before open() so the board callback can share it
            // when a platform is chosen.
            mShareAction = new ShareAction(this).setDisplayList(displayList)
                    .withMedia(new UMImage(getContext(), R.drawable.logo_share))
                    .withText(post.getContent())
                    .withTargetUrl(Config.getPostShareUrl(post.getPostId()))
                    .setCallback(umShareListener)
                    .setShareboardclickCallback(shareBoardlistener);
            mShareAction.open();
        }
    }

    @Override
    public void doPhotoClick(int position, List<String> photoUrls) {
        // The cast needs the list to be an ArrayList at runtime, or it throws ClassCastException
        // before the viewer starts.
        Intent intent = ViewPagerActivity.makeShowRemoteIntent(getContext(), (ArrayList<String>) photoUrls, position);
        getContext().startActivity(intent);
        Timber.d("$$$ doPhotoClick {%s}[%s]", photoUrls, position);
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    /***************************************************************************
     * 以下是加载及视图绘制逻辑相关
     ***************************************************************************/
    private void setup() {
        this.presenter.attachView(this);

        // Each switch reloads the chosen type from the presenter and then shows its list view
        // inside the inner animator.
        segmented.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.segmented_circle) {
                presenter.loadData(TYPE_CIRCLE);
                mListViewAnimator.setDisplayedChildId(R.id.circle_list_view);
            } else if (checkedId == R.id.segmented_comment) {
                presenter.loadData(TYPE_COMMENT);
                mListViewAnimator.setDisplayedChildId(R.id.comment_list_view);
            }
        });

        // The null checks build each adapter and its listeners only once, even if setup runs
        // again.
        if (null == circleListAdapter) {
            circleListAdapter = new MineCircleListAdapter();
            circleListAdapter.setOnItemClickListener((circleList, position) -> {
                getNavigator().navigateToCircleDetailActivity(CircleMineActivity.this, circleList.getRid());
            });
            circleListAdapter.setOnItemLongClickListener((circleList, position) -> {
                // A post is deleted by its rid, while a reply below is deleted by its postid; in
                // both cases the adapter position is kept for the later remove call.
                confirmRemove("帖子", circleList.getRid(), position);
            });
            circleListAdapter.setLikeAction(this);
            circleListAdapter.setCommentAction(this);
            circleListAdapter.setShareAction(this);
            circleListAdapter.setPhotoClickAction(this);
        }

        if (null == commentListAdapter) {
            commentListAdapter = new MineCommentListAdapter();
            commentListAdapter.setOnItemClickListener((comment, position) -> {
                getNavigator().navigateToCircleDetailActivity(CircleMineActivity.this, comment.getRid());
            });
            commentListAdapter.setOnItemLongClickListener((comment, position) -> {
                confirmRemove("回帖", comment.getPostid(), position);
            });
        }

        this.mCircleListView.setHasFixedSize(true);
        this.mCircleListView.setLayoutManager(new LinearLayoutManager(this));
        this.mCircleListView.setAdapter(circleListAdapter);
        // Both lists use the same refresh call with no type; the presenter is left to decide which
        // data to reload.
        this.mCircleListView.setDefaultOnRefreshListener(() -> presenter.onRefresh());

        this.mCommentListView.setHasFixedSize(true);
        this.mCommentListView.setLayoutManager(new LinearLayoutManager(this));
        this.mCommentListView.setAdapter(commentListAdapter);
        this.mCommentListView.setDefaultOnRefreshListener(() -> presenter.onRefresh());

        // The circle list is requested first, so it is the one shown after the first load.
        this.presenter.loadData(TYPE_CIRCLE);
    }

    private void initializeDependencyInjector() {
        // Builds the component from the activity module and the app-wide component, then injects
        // the presenter into this activity.
        CircleComponent circleComponent = DaggerCircleComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build();
        circleComponent.inject(this);
    }

    private void enableLoadMoreView(final String type) {
        if (TYPE_CIRCLE.equals(type)) {
            // A new footer view is inflated on each call, and the list's load-more callback passes
            // the item count and last visible position to the presenter.
            circleListAdapter.setCustomLoadMoreView(getLayoutInflater().inflate(R.layout.custom_bottom_progressbar, null, false));
            this.mCircleListView.enableLoadmore();
            this.mCircleListView.setOnLoadMoreListener((itemsCount, maxLastVisiblePosition) ->
                    presenter.onLoadMore(itemsCount, maxLastVisiblePosition));
        } else if (TYPE_COMMENT.equals(type)) {
            commentListAdapter.setCustomLoadMoreView(getLayoutInflater().inflate(R.layout.custom_bottom_progressbar, null, false));
            this.mCommentListView.enableLoadmore();
            this.mCommentListView.setOnLoadMoreListener((itemsCount, maxLastVisiblePosition) ->
                    presenter.onLoadMore(itemsCount, maxLastVisiblePosition));
        }
    }

    private void showNoMoreDataView(final String type) {
        if (TYPE_CIRCLE.equals(type)) {
            // Puts in the no-more-data footer, refreshes the adapter so it is drawn, stops the
            // spinner and turns off load-more for that list only.
            circleListAdapter.setCustomLoadMoreView(getLayoutInflater().inflate(R.layout.no_more_data, null, false));
            circleListAdapter.notifyDataSetChanged();
            mCircleListView.setRefreshing(false);
            mCircleListView.disableLoadmore();
        } else if (TYPE_COMMENT.equals(type)) {
            commentListAdapter.setCustomLoadMoreView(getLayoutInflater().inflate(R.layout.no_more_data, null, false));
            commentListAdapter.notifyDataSetChanged();
            mCommentListView.setRefreshing(false);
            mCommentListView.disableLoadmore();
        }
    }

    /**
     * 确认移除操作
     *
     * @param title
     * @param id
     * @param position
     */
    private void confirmRemove(String title, final String id, final int position) {
        // Only the positive button calls presenter.delete with the id and position; cancelling
        // just closes the dialog.
        new MaterialDialog.Builder(this)
                .title(String.format("确认移除已选的%s吗？", title))
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> presenter.delete(id, position))
                .show();
    }

}
