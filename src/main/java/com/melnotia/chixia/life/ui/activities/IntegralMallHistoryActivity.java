/*
 * Shows a scrollable list of credit orders whose data comes from an injected presenter. onCreate
 * inflates the layout, injects the presenter, binds views, attaches itself as the presenter's view
 * and requests the first batch; the presenter then answers through render, onRefreshComplete,
 * onLoadMoreComplete or the error callbacks. render builds the adapter, so it must come before the
 * refresh and load-more callbacks, which use that adapter. Each batch's size compared with 16
 * decides whether load more stays on or the no-more-data footer is shown.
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
import com.melnotia.chixia.life.data.entities.CreditOrderResponse;
import com.melnotia.chixia.life.injections.components.DaggerIntegralMallComponent;
import com.melnotia.chixia.life.injections.components.IntegralMallComponent;
import com.melnotia.chixia.life.injections.modules.IntegralMallModule;
import com.melnotia.chixia.life.mvp.presenters.IntegralMallHistoryPresenter;
import com.melnotia.chixia.life.mvp.views.IntegralMallHistoryView;
import com.melnotia.chixia.life.ui.adapters.IntegralMallHistoryAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class IntegralMallHistoryActivity extends ToolBarActivity implements IntegralMallHistoryView, Drillable{
    private static final String TAG = IntegralMallHistoryActivity.class.getSimpleName();

    @Inject
    IntegralMallHistoryPresenter mIntegralMallHistoryPresenter;

    @Bind(R.id.evaluation_list_recycler_view)
    UltimateRecyclerView evaluationListRecyclerView;

    private IntegralMallHistoryAdapter mIntegralMallHistoryAdapter;

    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, IntegralMallHistoryActivity.class);
        return callingIntent;
    }

    private void setupUI() {
        ButterKnife.bind(this);

        setToolbarTitle("我的兑换");
    }

    private void bindListener() {

    }

    private void initializeDependencyInjector() {
        IntegralMallComponent integralMallComponent =
                DaggerIntegralMallComponent.builder().activityModule(getActivityModule()).globalComponent(getGlobalComponent())
                        .integralMallModule(new IntegralMallModule()).build();

        integralMallComponent.inject(this);
    }

    /**
     * Replaces any earlier adapter with one holding this batch; pull-to-refresh and load-more
     * gestures go straight to the presenter's onRefresh and onLoadMore.
     */
    private void initRecyclerViewAdapter( List<CreditOrderResponse.CreditOrder> message) {
        mIntegralMallHistoryAdapter = new IntegralMallHistoryAdapter(message);
        evaluationListRecyclerView.setAdapter(mIntegralMallHistoryAdapter);
        evaluationListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        evaluationListRecyclerView.setDefaultOnRefreshListener(mIntegralMallHistoryPresenter::onRefresh);
        evaluationListRecyclerView.setOnLoadMoreListener(mIntegralMallHistoryPresenter::onLoadMore);
    }

    /**
     * Reads the adapter field, which stays null until render has run initRecyclerViewAdapter.
     */
    private void enableLoadMoreView() {
        evaluationListRecyclerView.enableLoadmore();
        mIntegralMallHistoryAdapter.setCustomLoadMoreView(
                LayoutInflater.from(this).inflate(R.layout.custom_bottom_progressbar, null));
    }

    private void showNoMoreDataView() {
        evaluationListRecyclerView.disableLoadmore();
        mIntegralMallHistoryAdapter.swipeCustomLoadMoreView(
                LayoutInflater.from(this).inflate(R.layout.no_more_data, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Timber.tag(TAG);
        // The layout must be inflated before setupUI, because ButterKnife.bind looks the recycler
        // view up in it.
        setContentView(R.layout.activity_propose_history);

        initializeDependencyInjector();
        setupUI();
        // attachView comes before obtainData, so the first requested batch already has this
        // activity attached as its view.
        mIntegralMallHistoryPresenter.attachView(this);
        mIntegralMallHistoryPresenter.obtainData();
    }

    @Override
    public void render(List<CreditOrderResponse.CreditOrder> message) {
        initRecyclerViewAdapter(message);

        // Example: 10 orders shows the no-more-data footer; 16 or more turns on load more.
        if (message.size() < 16) {
            showNoMoreDataView();
        } else {
            enableLoadMoreView();
        }

        bindListener();
    }

    @Override
    public void onRefreshComplete(List<CreditOrderResponse.CreditOrder> message) {
        evaluationListRecyclerView.setRefreshing(false);
        // A null or empty refresh result leaves the current rows and footer as they are; only the
        // spinner above is stopped.
        if (null != message && message.size() > 0) {
            if (message.size() < 16) {
                showNoMoreDataView();
            } else {
                enableLoadMoreView();
            }

            // Clear then addAll swaps the old rows for the refreshed batch, and
            // notifyDataSetChanged redraws all of them.
            mIntegralMallHistoryAdapter.clear();
            mIntegralMallHistoryAdapter.addAll(message);

            mIntegralMallHistoryAdapter.notifyDataSetChanged();
        }

        bindListener();
    }

    @Override
    public void onLoadMoreComplete(List<CreditOrderResponse.CreditOrder> message) {
        // Only a short or empty batch swaps in the no-more-data footer.
        if (null != message && message.size() > 0) {
            for (CreditOrderResponse.CreditOrder creditOrder : message) {

                // Inserting at the current item count appends each order after the existing rows,
                // keeping arrival order.
                mIntegralMallHistoryAdapter.insert(creditOrder, mIntegralMallHistoryAdapter.getAdapterItemCount());
            }

            // A batch of 16 or more leaves load more on, so the next scroll to the bottom asks the
            // presenter again.
            if (message.size() < 16) {
                showNoMoreDataView();
            }
        } else {
            showNoMoreDataView();
        }

        bindListener();
    }

    @Override
    public void onRefreshError() {
        evaluationListRecyclerView.setRefreshing(false);
    }

    @Override
    public void onLoadMoreError() {
        // After this, load more comes back only when a refresh returns 16 or more orders and calls
        // enableLoadMoreView.
        evaluationListRecyclerView.disableLoadmore();
    }

    @Override
    public Intent makeDrillIntent(String id) {
        Intent intent = new Intent();
        intent.putExtra("rid", id);

        return intent;
    }
}
