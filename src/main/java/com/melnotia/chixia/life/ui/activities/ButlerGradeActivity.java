/*
 * Shows the comments for the item named by the "rid" intent extra and lets the current user post a
 * star rating with text. The presenter reports the first page through render, pull-to-refresh and
 * paging through onRefreshComplete and onLoadMoreComplete, and failures through the error
 * callbacks. The rating widget calls postStar, and after the presenter posts, addMsg reloads the
 * list. A page of 16 or more comments is taken to mean more may follow and switches the load-more
 * footer on; a shorter page shows a no-more-data footer.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CommentResponse;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.injections.components.ButlerGradeComponent;
import com.melnotia.chixia.life.injections.components.DaggerButlerGradeComponent;
import com.melnotia.chixia.life.injections.modules.ButlerGradeModule;
import com.melnotia.chixia.life.mvp.presenters.ButlerGradePresenter;
import com.melnotia.chixia.life.mvp.views.ButlerGradeView;
import com.melnotia.chixia.life.ui.adapters.ButlerGradeAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.widgets.StarRatingView;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 服务评价界面
 */
public class ButlerGradeActivity extends ToolBarActivity implements
        StarRatingView.WriteReplyStarListener, ButlerGradeView {

    private static final String TAG = ButlerGradeActivity.class.getSimpleName();
    @Inject
    ButlerGradePresenter mButlerGradePresenter;
    @Bind(R.id.evaluation_list_recycler_view)
    UltimateRecyclerView mEvaluationListRecycler;
    @Bind(R.id.star_rating_view)
    StarRatingView mStarRating;
    @Bind(R.id.empty_view)
    TextView mEmptyView;
    private UserResponse userResponse;
    private ButlerGradeComponent mButlerGradeComponent;
    /**
     * True while no comment list is shown, including before the first load; addMsg uses it to
     * choose between obtainData and onRefresh.
     */
    private boolean isNomore = true;
    private String rid;
    private ButlerGradeAdapter mButlerGradeAdapter;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ButlerGradeActivity.class);
    }

    /**
     * 初始化依赖注入
     */
    private void initializeDependencyInjector() {
        mButlerGradeComponent = DaggerButlerGradeComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .butlerGradeModule(new ButlerGradeModule())
                .build();
        mButlerGradeComponent.inject(this);
    }

    private void setupUI() {
        ButterKnife.bind(this);
        setToolbarTitle("服务评价");
    }

    /**
     * 初始化adapter
     *
     * @param message
     */
    private void initRecyclerViewAdapter(List<CommentResponse.Comment> message) {
        // A new adapter replaces the old one on every render; the refresh and load-more gestures
        // call straight into the presenter.
        mButlerGradeAdapter = new ButlerGradeAdapter(message);
        this.mEvaluationListRecycler.setAdapter(mButlerGradeAdapter);
        this.mEvaluationListRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.mEvaluationListRecycler.setRecylerViewBackgroundColor(Color.WHITE);
        mEvaluationListRecycler.setDefaultOnRefreshListener(mButlerGradePresenter::onRefresh);
        mEvaluationListRecycler.setOnLoadMoreListener(mButlerGradePresenter::onLoadMore);
    }

    /**
     * 开启加载更多
     */
    private void enableLoadMoreView() {
        this.mEvaluationListRecycler.enableLoadmore();
        // The footer view is inflated again each time load more is switched on.
        mButlerGradeAdapter.setCustomLoadMoreView(LayoutInflater.from(this).inflate(R.layout.custom_bottom_progressbar, null));
    }

    /**
     * 显示没有更多数据
     */
    private void showNoMoreDataView() {
        mEvaluationListRecycler.disableLoadmore();
        mButlerGradeAdapter.swipeCustomLoadMoreView(LayoutInflater.from(this).inflate(R.layout.no_more_data, null));
    }

    private void bindListener() {
        mStarRating.setListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_butler_grade);
        Intent intent = getIntent();
        // rid and the current user are read before any presenter call, since obtainData and
        // postStar send them.
        rid = intent.getStringExtra("rid");
        userResponse = LifeApplication.getInstance().getCurrentUser();
        initializeDependencyInjector();
        setupUI();
        bindListener();
        mButlerGradePresenter.attachView(this);
        mButlerGradePresenter.obtainData(rid);
    }

    @Override
    public void postStar(String content, int level) {
        mButlerGradePresenter.postMsg(rid, userResponse.getUid(), content, String.valueOf(level));
    }

    @Override
    public void render(CommentResponse message) {
        if (message.getList() != null && message.getList().size() > 0) {
            initRecyclerViewAdapter(message.getList());
            // 16 is the threshold in all three list callbacks: 16 items enables load more, while
            // 15 shows the no-more footer.
            if (message.getList().size() >= 16) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
            isNomore = false;
            mEmptyView.setVisibility(View.GONE);
            mEvaluationListRecycler.setVisibility(View.VISIBLE);
        } else {
            isNomore = true;
            mEmptyView.setVisibility(View.VISIBLE);
            mEvaluationListRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreshComplete(List<CommentResponse.Comment> commentList) {
        mEvaluationListRecycler.setRefreshing(false);
        if (commentList != null && commentList.size() > 0) {
            if (commentList.size() >= 16) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
            isNomore = false;
            // Refresh replaces the adapter's contents in place, so it relies on render having
            // created the adapter.
            mButlerGradeAdapter.clear();
            mButlerGradeAdapter.addAll(commentList);
            mButlerGradeAdapter.notifyDataSetChanged();
            mEmptyView.setVisibility(View.GONE);
            mEvaluationListRecycler.setVisibility(View.VISIBLE);
        } else {
            isNomore = true;
            mEmptyView.setVisibility(View.VISIBLE);
            mEvaluationListRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreComplete(List<CommentResponse.Comment> commentList) {
        // Load more is disabled first so the footer does not fire again while items are appended;
        // it comes back on only after a full page of 16.
        mEvaluationListRecycler.disableLoadmore();
        mEmptyView.setVisibility(View.GONE);
        if (commentList != null && commentList.size() > 0) {
            for (CommentResponse.Comment item : commentList) {
                // Each item is inserted at the current end, keeping the received order after the
                // existing items.
                mButlerGradeAdapter.insert(item, mButlerGradeAdapter.getAdapterItemCount());
            }
            if (commentList.size() < 16) {
                showNoMoreDataView();
            } else {
                mEvaluationListRecycler.enableLoadmore();
            }
        } else {
            showNoMoreDataView();
        }
    }

    @Override
    public void onRefreshError() {
        // A failed refresh only stops the spinner; the shown data stays.
        mEvaluationListRecycler.setRefreshing(false);
    }

    @Override
    public void onLoadMoreError() {
        mEvaluationListRecycler.disableLoadmore();
    }

    @Override
    public void addMsg() {
        // While nothing has been shown the adapter may not exist, so obtainData goes through
        // render, which creates it; otherwise onRefresh reuses the existing adapter.
        if (isNomore) {
            mButlerGradePresenter.obtainData(rid);
        } else {
            mButlerGradePresenter.onRefresh();
        }
    }
}
