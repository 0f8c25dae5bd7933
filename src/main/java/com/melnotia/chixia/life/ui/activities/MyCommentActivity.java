/*
 * Shows the user's goods in two tabs, to-be-reviewed (tag "0") and reviewed (tag "1"), each backed
 * by its own cached CommentGoodsResponse. The presenter is injected and attached during onCreate.
 * Selecting a tab sets the presenter's type id and either asks it for the first page or re-renders
 * that tab's cache. The presenter then calls back render, onLoadMoreSuccess and the error methods.
 * These store or append data into the cache for currentTab and switch the adapter footer between a
 * progress view, a no-more-data view and a tappable failure view. A page of 16 or more items is
 * taken to mean more pages may exist.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CommentGoodsResponse;
import com.melnotia.chixia.life.injections.components.DaggerMineComponent;
import com.melnotia.chixia.life.injections.modules.MineModule;
import com.melnotia.chixia.life.mvp.presenters.MyCommentPresenter;
import com.melnotia.chixia.life.mvp.views.CommnetView;
import com.melnotia.chixia.life.ui.adapters.MyNCommentAdapter;
import com.melnotia.chixia.life.ui.base.ErrorViewFactory;
import com.melnotia.chixia.life.ui.base.TabActivity;
import com.melnotia.library.component.widgets.ErrorView;
import com.melnotia.library.utils.ViewUtils;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * @描   述：我的评论Activity
 */
public class MyCommentActivity extends TabActivity implements CommnetView {

    private static final String TAG = MyCommentActivity.class.getSimpleName();

    /**
     * Tags stored on the two tabs and passed to the presenter as its type id.
     */
    private static final String TAG_NO_COMMENT = "0";
    private static final String TAG_HAS_COMMENT = "1";

    @Bind(R.id.comment_list_view)
    UltimateRecyclerView mCommentListView;
    @Bind(R.id.error_view)
    ErrorView mCommentErrorView;

    @Inject
    MyCommentPresenter mPresenter;
    private MaterialDialog progressDialog;

    private MyNCommentAdapter myNCommentAdapter;

    /**
     * Per-tab cache of the last rendered response; null means the tab has not loaded, so selecting
     * it calls loadFirst instead of render. Later pages are appended to the lists held here.
     */
    private CommentGoodsResponse mNoCommentListData;
    private CommentGoodsResponse mHasCommentListData;
    /**
     * Null until a tab is selected; render and onLoadMoreSuccess treat any value other than
     * TAG_NO_COMMENT, null included, as the reviewed tab.
     */
    private String currentTab;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MyCommentActivity.class);
    }

    private void initializeDependencyInjector() {
        DaggerMineComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .mineModule(new MineModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so mPresenter is already set when setup attaches the view and
        // wires listeners to it.
        initializeDependencyInjector();
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_my_comment);
        // Binding must precede setup, which uses both bound views.
        ButterKnife.bind(this);
        setup();
        bindListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
        // Clears the bound view fields after the presenter is torn down.
        ButterKnife.unbind(this);
    }

    private void setup() {
        setToolbarTitle("我的评价");
        mPresenter.attachView(this);

        // The adapter is created once; a tapped item opens the store product screen with its name
        // and rid.
        if (myNCommentAdapter == null) {
            myNCommentAdapter = new MyNCommentAdapter(this);
            myNCommentAdapter.setOnItemClickListener((item, position) -> {
                getNavigator().navigateToShopStoreProdActivity(getContext(), item.getName(), item.getRid());
            });
        }

        mCommentListView.setHasFixedSize(true);
        mCommentListView.setLayoutManager(new LinearLayoutManager(this));
        mCommentListView.setAdapter(myNCommentAdapter);
        // Pull-to-refresh goes to the presenter, which answers through onRefreshSuccess or
        // onRefreshError.
        mCommentListView.setDefaultOnRefreshListener(mPresenter::onRefresh);


        //初始化 TabLayout
        mTabLayout.setTabTextColors(getResources().getColor(R.color.the_black), getResources().getColor(R.color.the_red));
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.the_red));
        mTabLayout.setSelectedTabIndicatorHeight(ViewUtils.dip2px(getContext(), 1.0f));
        mTabLayout.setBackgroundColor(getResources().getColor(R.color.white));
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The listener is registered before the tabs are added because adding the first tab to an
        // empty TabLayout selects it, which triggers the first load for tag "0".
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String tabTag = (String) tab.getTag();
                currentTab = tabTag;
                // The type id is set before loadFirst so the presenter fetches the matching list;
                // cached data is re-rendered without a request.
                if (TAG_NO_COMMENT.equals(tabTag)) {
                    mPresenter.setTypeId(TAG_NO_COMMENT);
                    if (mNoCommentListData == null) {
                        mPresenter.loadFirst();
                    } else {
                        render(mNoCommentListData);
                    }

                } else {
                    // Tags other than the two known ones are ignored, though currentTab has
                    // already been updated.
                    if (TAG_HAS_COMMENT.equals(tabTag)) {
                        mPresenter.setTypeId(TAG_HAS_COMMENT);
                        if (mHasCommentListData == null) {
                            mPresenter.loadFirst();
                        } else {
                            render(mHasCommentListData);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mTabLayout.addTab(mTabLayout.newTab().setText("待评价").setTag(TAG_NO_COMMENT));
        mTabLayout.addTab(mTabLayout.newTab().setText("已评价").setTag(TAG_HAS_COMMENT));
    }

    private void bindListener() {
    }


    private void showLoadMoreFailView() {
        View errorCustomView = getLayoutInflater().inflate(R.layout.load_more_fail, null, false);
        // Tapping the failure footer retries through onLoadMore(0, 0).
        errorCustomView.setOnClickListener(view -> mPresenter.onLoadMore(0, 0));
        myNCommentAdapter.setCustomLoadMoreView(errorCustomView);
        myNCommentAdapter.notifyDataSetChanged();
    }

    private void showNoMoreDataView() {
        myNCommentAdapter.setCustomLoadMoreView(getLayoutInflater().inflate(R.layout.no_more_data, null, false));
        myNCommentAdapter.notifyDataSetChanged();
        // Stops the refresh spinner and disables load-more so reaching the bottom no longer
        // requests pages.
        mCommentListView.setRefreshing(false);
        mCommentListView.disableLoadmore();
    }

    private void enableLoadMoreView() {
        myNCommentAdapter.setCustomLoadMoreView(getLayoutInflater().inflate(R.layout.custom_bottom_progressbar, null, false));
        // 重新接收 load more 监听事件
        mCommentListView.enableLoadmore();
        // The listener is set again each time load-more is re-enabled after showNoMoreDataView
        // disabled it.
        mCommentListView.setOnLoadMoreListener(mPresenter::onLoadMore);
    }

    @Override
    public void render(CommentGoodsResponse commentGoodsResponse) {
        mCommentErrorView.setVisibility(View.GONE);
        mCommentListView.setVisibility(View.VISIBLE);

        // Stores the response under the selected tab; re-rendering a cached response stores the
        // same object again.
        if (TAG_NO_COMMENT.equals(currentTab)) {
            mNoCommentListData = commentGoodsResponse;
        } else {
            mHasCommentListData = commentGoodsResponse;
        }

        // A null or empty list hides the list and shows the default empty view with no retry
        // action.
        if (commentGoodsResponse.getList() == null || commentGoodsResponse.getList().isEmpty()) {
            showEmptyView(null, null);
        } else {
            myNCommentAdapter.notifyDataSetChanged(commentGoodsResponse.getList());
            // For example, a first page of 16 items turns on load-more, while 15 items shows the
            // no-more-data footer.
            if (commentGoodsResponse.getList().size() >= 16) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
        }
    }

    @Override
    public void onLoadMoreSuccess(CommentGoodsResponse commentGoodsResponse) {
        mCommentErrorView.setVisibility(View.GONE);
        mCommentListView.setVisibility(View.VISIBLE);

        // Appends into the cache for the current tab so leaving and re-entering the tab restores
        // every loaded page. That cache is expected to have been set by render for the first page.
        if (commentGoodsResponse.getList() != null) {
            if (TAG_NO_COMMENT.equals(currentTab)) {
                mNoCommentListData.getList().addAll(commentGoodsResponse.getList());
            } else {
                mHasCommentListData.getList().addAll(commentGoodsResponse.getList());
            }
        }

        List<CommentGoodsResponse.GoodsList> myOrderListDataBeans = commentGoodsResponse.getList();
        if (myOrderListDataBeans == null || myOrderListDataBeans.isEmpty()) {
            showNoMoreDataView();
        } else {
            for (CommentGoodsResponse.GoodsList data : myOrderListDataBeans) {
                // Each item is inserted at the current end, so the order of the page is kept.
                myNCommentAdapter.insert(data, myNCommentAdapter.getAdapterItemCount());
            }

            // The same 16-item rule as in render decides whether another page is requested.
            if (myOrderListDataBeans.size() >= 16) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
        }
    }

    @Override
    public void onLoadMoreError() {
        showLoadMoreFailView();
    }

    @Override
    public void onRefreshSuccess(CommentGoodsResponse commentGoodsResponse) {
        render(commentGoodsResponse);
    }

    @Override
    public void onRefreshError() {
        // Only stops the spinner; the list and cache keep their previous content.
        mCommentListView.setRefreshing(false);
    }

    @Override
    public void showProgress() {
        // Dismissing first keeps repeated calls from stacking; the non-cancelable dialog is built
        // once and reused.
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
    public void showEmptyView(ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        // Both error paths swap the list out for the error view; render and onLoadMoreSuccess swap
        // it back.
        ErrorViewFactory.buildEmptyErrorView(mCommentErrorView, config, onRetryListener);
        mCommentErrorView.setVisibility(View.VISIBLE);
        mCommentListView.setVisibility(View.GONE);
    }


    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        // buildAuto chooses the error presentation from the throwable.
        ErrorViewFactory.buildAuto(throwable, mCommentErrorView, config, onRetryListener);
        mCommentErrorView.setVisibility(View.VISIBLE);
        mCommentListView.setVisibility(View.GONE);
    }
}
