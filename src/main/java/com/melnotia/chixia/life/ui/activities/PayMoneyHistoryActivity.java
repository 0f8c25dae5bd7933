/*
 * Lists past property fee payment orders page by page. onCreate injects and attaches the
 * presenter, then asks it for data. The presenter replies through render for the first page,
 * onRefreshComplete after pull-to-refresh, and onLoadMoreComplete after a scroll to the end. The
 * page size is 16: a page with 16 items keeps load-more on, and a shorter page swaps in the "no
 * more data" footer. The adapter is created in render, so the other two callbacks need render to
 * have shown a non-empty page first.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.data.entities.PropertyPayOrderResponse;
import com.melnotia.chixia.life.injections.components.DaggerPaymentComponent;
import com.melnotia.chixia.life.mvp.presenters.PayMoneyHistoryPresenter;
import com.melnotia.chixia.life.mvp.views.PayMoneyHistoryView;
import com.melnotia.chixia.life.ui.adapters.PayMoneyHistoryAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PayMoneyHistoryActivity extends ToolBarActivity implements PayMoneyHistoryView, Drillable {

    /**
     * Extra key under which makeDrillIntent stores the id.
     */
    public static final String EXTRA_RID = "rid";
    private static final String TAG = PayMoneyHistoryActivity.class.getSimpleName();

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PayMoneyHistoryActivity.class);
    }

    @Bind(R.id.evaluation_list_recycler_view)
    UltimateRecyclerView evaluationListRecyclerView;

    @Inject
    public PayMoneyHistoryPresenter mPresenter;
    private PayMoneyHistoryAdapter payMoneyHistoryAdapter;

    private void setupUI() {
        // Only requests data. The list itself is built once the first page reaches render.
        mPresenter.obtainData();
    }

    /**
     * 绑定监听事件
     */
    private void bindListener() {

    }

    /**
     * 初始化注入
     */
    private void initializeDependencyInjector() {
        DaggerPaymentComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    /**
     * Creates the adapter around the first page and wires pull-to-refresh to the presenter. It
     * runs once per non-empty render, and each call replaces the adapter.
     */
    private void initRecyclerViewAdapter(List<PropertyPayOrderResponse.PayOrderHistory> message){
        payMoneyHistoryAdapter = new PayMoneyHistoryAdapter(message);
        evaluationListRecyclerView.setAdapter(payMoneyHistoryAdapter);
        evaluationListRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        evaluationListRecyclerView.setDefaultOnRefreshListener(mPresenter::onRefresh);
    }

    private void enableLoadMoreView() {
        // Shows a progress footer while more rows load, and routes the end-of-list scroll to the
        // presenter's onLoadMore.
        evaluationListRecyclerView.enableLoadmore();
        payMoneyHistoryAdapter.swipeCustomLoadMoreView(LayoutInflater.from(this).inflate(R.layout.custom_bottom_progressbar, null));
        evaluationListRecyclerView.setOnLoadMoreListener(mPresenter::onLoadMore);
    }

    /**
     * Turns load more off and replaces the footer with a "no more data" view. notifyDataSetChanged
     * redraws it.
     */
    private void showNoMoreDataView() {
        evaluationListRecyclerView.disableLoadmore();
        payMoneyHistoryAdapter.swipeCustomLoadMoreView(LayoutInflater.from(getContext()).inflate(R.layout.no_more_data, null));
        payMoneyHistoryAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag covers only the next log call.
        Timber.tag(TAG);
        setContentView(R.layout.activity_propose_history);
        ButterKnife.bind(this);
        setToolbarTitle("缴费历史");

        initializeDependencyInjector();
        mPresenter.attachView(this);

        setupUI();
        bindListener();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMoreComplete(PropertyPayOrderResponse convenienceResponse) {
        // New rows go after the last item. For example, 16 rows shown and 5 returned gives 21
        // rows, and since 5 < 16 the footer switches to "no more data".
        if (convenienceResponse.getList() != null && convenienceResponse.getList().size() > 0) {
            for (PropertyPayOrderResponse.PayOrderHistory ProposeHistory : convenienceResponse.getList()) {
                payMoneyHistoryAdapter.insert(ProposeHistory, payMoneyHistoryAdapter.getAdapterItemCount());
            }
            if (convenienceResponse.getList().size() < 16) {
                // 显示已经没有更多数据
                showNoMoreDataView();
            }
        } else {
            // 禁用加载更多界面
            evaluationListRecyclerView.disableLoadmore();
            // 显示已经没有更多数据
            showNoMoreDataView();
        }
    }

    @Override
    public void render(PropertyPayOrderResponse convenienceResponse) {
        // A null or empty first page leaves the list without an adapter and changes nothing on
        // screen.
        if (convenienceResponse.getList() != null && convenienceResponse.getList().size() > 0){
            initRecyclerViewAdapter(convenienceResponse.getList());
            // 检查是否有更多数据
            if (convenienceResponse.getList().size() >= 16) {
                // Exactly 16 items means there may be a next page; 15 or fewer means this was the
                // last.
                enableLoadMoreView();
            }else
                showNoMoreDataView();
        }
    }

    @Override
    public void onRefreshComplete(PropertyPayOrderResponse convenienceResponse) {
        if (convenienceResponse.getList() != null && convenienceResponse.getList().size() > 0) {
            // Old rows are cleared only when the refresh returned data, so an empty refresh keeps
            // what was shown.
            payMoneyHistoryAdapter.clear();
            for (PropertyPayOrderResponse.PayOrderHistory ProposeHistory : convenienceResponse.getList()) {
                payMoneyHistoryAdapter.insert(ProposeHistory, payMoneyHistoryAdapter.getAdapterItemCount());
            }
            if (convenienceResponse.getList().size() >= 16) {
                // 加载更多界面
                enableLoadMoreView();
            } else {
                // 显示已经没有更多数据
                showNoMoreDataView();
            }
        }

    }

    @Override
    public Intent makeDrillIntent(String id) {
        // The intent names no target class. It only carries the id under EXTRA_RID for the caller
        // to complete.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RID, id);
        return intent;
    }
}
