/*
 * Shows a points mall: the user's points balance and a two-column grid of goods, loaded page by
 * page through an injected presenter. onCreate sets the layout, injects the presenter, binds
 * views, wires the history link, attaches itself to the presenter and asks it for the first page.
 * The presenter answers through render, onRefreshComplete or onLoadMoreComplete. A page of 16 or
 * more goods turns load-more on, while a shorter page turns it off. Each answer also copies the
 * balance into the static INTEGRAL, and onResume refreshes once whenever the shared
 * SysParams.INTEGRAL_REFRESH flag reads "0".
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.CreditGoodsResponse;
import com.melnotia.chixia.life.injections.components.DaggerIntegralMallComponent;
import com.melnotia.chixia.life.injections.modules.IntegralMallModule;
import com.melnotia.chixia.life.mvp.presenters.IntegralMallPresenter;
import com.melnotia.chixia.life.mvp.views.IntegralMallView;
import com.melnotia.chixia.life.ui.adapters.IntegralMallAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class IntegralMallActivity extends ToolBarActivity implements IntegralMallView, Drillable {
    private static final String TAG =
            IntegralMallActivity.class.getSimpleName();
    /**
     * Extra key under which makeDrillIntent stores the goods id.
     */
    public static final String EXTRA_RID = "rid";
    @Inject
    IntegralMallPresenter mIntegralMallPresenter;
    @Bind(R.id.my_integral_text)
    TextView mMyIntegralText;
    @Bind(R.id.jump_history)
    TextView mJumpHistory;
    @Bind(R.id.shop_list)
    UltimateRecyclerView mShopList;
    @Bind(R.id.empty_view)
    RelativeLayout mEmptyView;
    private IntegralMallAdapter mIntegralMallAdapter;


    /**
     * 我的积分
     */
    public static String INTEGRAL = "";

    /**
     * Explicit intent for this screen, carrying no extras.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, IntegralMallActivity.class);
    }

    //绑定 资源文件 初始化
    private void setupUI() {
        // Views are looked up in the current content, so this must follow setContentView, as it
        // does in onCreate.
        ButterKnife.bind(this);
        setToolbarTitle("积分商城");
    }

    // 事件绑定
    private void bindListener() {
        // throttleFirst passes the first click and drops further clicks for 1000 ms, so a quick
        // double tap opens the history screen only once.
        RxView.clicks(mJumpHistory).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> getNavigator().navigateToIntegralMallHistoryActivity(this.getContext()));
    }

    //依赖注入
    private void initializeDependencyInjector() {
        // Fills mIntegralMallPresenter. This must run before attachView and obtainData in
        // onCreate, or those calls hit a null field.
        DaggerIntegralMallComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .integralMallModule(new IntegralMallModule())
                .build()
                .inject(this);
    }

    // 初始化列表适配器
    private void initRecyclerViewAdapter(List<CreditGoodsResponse.Goods> response) {
        // A new adapter replaces the old one on each call, so a refresh shows only the new page
        // and does not append to it.
        mIntegralMallAdapter = new IntegralMallAdapter(response);
        mShopList.setAdapter(mIntegralMallAdapter);
        mShopList.setLayoutManager(new GridLayoutManager(this, 2));
        mShopList.refreshDrawableState();
        mShopList.setOnLoadMoreListener(mIntegralMallPresenter::onLoadMore);
        mShopList.setDefaultOnRefreshListener(mIntegralMallPresenter::onRefresh);
    }


    // 有下一页时调用的加载更多视图
    private void enableLoadMoreView() {
        // Turns paging on and sets the bottom progress view the list shows while the next page
        // loads.
        mShopList.enableLoadmore();
        mIntegralMallAdapter.setCustomLoadMoreView(
                LayoutInflater.from(this).inflate(R.layout.custom_bottom_progressbar, null)
        );
    }

    // 无下一页时调用的视图
    private void showNoMoreDataView() {
        mShopList.disableLoadmore();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Timber.tag applies only to the next log call made on this thread.
        Timber.tag(TAG);

        setContentView(R.layout.activity_integral_mall);
        initializeDependencyInjector();
        setupUI();
        bindListener();
        // The view is attached before data is requested so the presenter has somewhere to deliver
        // the result.
        mIntegralMallPresenter.attachView(this);
        mIntegralMallPresenter.obtainData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Comparing against the literal also handles a null flag. Setting the flag to "1" first
        // means later resumes skip the refresh until the flag reads "0" again.
        if ("0".equals(SysParams.INTEGRAL_REFRESH)){
            SysParams.INTEGRAL_REFRESH = "1";
            mIntegralMallPresenter.onRefresh();
        }
    }

    @Override
    public void render(CreditGoodsResponse convenienceResponse) {
        //默认接口调用
        //Call the default interface
        mMyIntegralText.setText(convenienceResponse.getIntergral());
        INTEGRAL = convenienceResponse.getIntergral();
        mEmptyView.setVisibility(View.GONE);
        // A null or empty list shows the empty view and leaves the grid without an adapter.
        if (convenienceResponse.getList() != null && convenienceResponse.getList().size() > 0) {
            initRecyclerViewAdapter(convenienceResponse.getList());
            // A full page signals there may be more. For example, 16 items enable load-more, while
            // 15 mean this is the last page.
            if (convenienceResponse.getList().size() >= 16) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
            // The tapped position is mapped to its goods item, and that item's rid opens the
            // detail screen.
            mIntegralMallAdapter.setOnItemClickListener((view, position) -> {
                getNavigator().navigateToIntegralMallDetailActivity(getContext(), mIntegralMallAdapter.getItem(position).getRid());
            });
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onRefreshComplete(CreditGoodsResponse convenienceResponse) {
        // 下拉刷新通知回调
        // Pull down to refresh notification callback

        mMyIntegralText.setText(convenienceResponse.getIntergral());
        INTEGRAL = convenienceResponse.getIntergral();
        // Stops the pull-to-refresh spinner, whatever the response holds.
        mShopList.setRefreshing(false);
        mEmptyView.setVisibility(View.GONE);
        if (convenienceResponse.getList() != null && convenienceResponse.getList().size() > 0) {
            // The adapter can still be null here if the first render got an empty list.
            if (mIntegralMallAdapter != null) {
                mIntegralMallAdapter.clear();
            }
            initRecyclerViewAdapter(convenienceResponse.getList());
            if (convenienceResponse.getList().size() >= 16) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
            mIntegralMallAdapter.setOnItemClickListener((view, position) -> {
                getNavigator().navigateToIntegralMallDetailActivity(getContext(), mIntegralMallAdapter.getItem(position).getRid());
            });
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onLoadMoreComplete(CreditGoodsResponse convenienceResponse) {
        //加载更多之后接口调用
        //Interface call after loading more
        mMyIntegralText.setText(convenienceResponse.getIntergral());
        INTEGRAL = convenienceResponse.getIntergral();
        if (convenienceResponse.getList() != null && convenienceResponse.getList().size() > 0) {
            // Each item is inserted at the current count, which appends the page in order after
            // the existing items.
            for (CreditGoodsResponse.Goods entity : convenienceResponse.getList()) {
                mIntegralMallAdapter.insert(entity, mIntegralMallAdapter.getAdapterItemCount());
            }
            // Both a short page and an empty page end paging.
            if (convenienceResponse.getList().size() < 16) {
                showNoMoreDataView();
            }
        } else {
            showNoMoreDataView();
        }
        // The same tap handler is set again after each page.
        mIntegralMallAdapter.setOnItemClickListener((view, position) -> {
            getNavigator().navigateToIntegralMallDetailActivity(getContext(), mIntegralMallAdapter.getItem(position).getRid());
        });
    }


    @Override
    public Intent makeDrillIntent(String id) {
        // The intent has no target component. It only carries the id under EXTRA_RID for the
        // caller to use.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RID, id);
        return intent;
    }

}
