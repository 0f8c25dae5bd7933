/*
 * Shows a list of voluntary service history items, with an empty-state view when there are none.
 * onCreate inflates the layout, binds the views, injects the presenter, attaches this activity as
 * the presenter's view and asks for the first load. The presenter answers through render, which
 * rebuilds the adapter and hooks up item clicks. Clicking an item opens its detail screen and
 * turns on a reload that runs on each later resume.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.data.entities.VoluntaryHistoryResponse;
import com.melnotia.chixia.life.injections.components.DaggerVoluntaryServiceComponent;
import com.melnotia.chixia.life.injections.modules.VoluntaryModule;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryHistoryPresenter;
import com.melnotia.chixia.life.mvp.views.VoluntaryHistoryView;
import com.melnotia.chixia.life.ui.adapters.VoluntaryHistoryAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 志愿服务历史记录
 */

public class VoluntaryHistoryActivity extends ToolBarActivity implements VoluntaryHistoryView, Drillable{

    private static final String TAG = VoluntaryHistoryActivity.class.getSimpleName();

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, VoluntaryHistoryActivity.class);
    }

    @Inject
    VoluntaryHistoryPresenter mPresenter;
    @Bind(R.id.shop_list)
    UltimateRecyclerView mShopList;
    private VoluntaryHistoryAdapter adapter;

    @Bind(R.id.empty_view)
    RelativeLayout mEmptyView;

    private void initializeDependencyInjector() {
        DaggerVoluntaryServiceComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .voluntaryModule(new VoluntaryModule())
                .build()
                .inject(this);
    }

    private void setupUI() {
        ButterKnife.bind(this);
        setToolbarTitle("我的需求");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Timber.tag(TAG);

        setContentView(R.layout.activity_voluntary_houst);
        ButterKnife.bind(this);

        // Must run before attachView, because mPresenter stays null until the component injects
        // it.
        initializeDependencyInjector();

        setupUI();

        mPresenter.attachView(this);
        mPresenter.loadFirst();
    }

    private void initRecyclerViewAdapter(List<VoluntaryHistoryResponse.Item> message) {
        // The divider is only added while no adapter exists yet, so repeated renders do not stack
        // extra dividers; the adapter itself is still replaced on every call.
        if (adapter == null) {
            mShopList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        }
        adapter = new VoluntaryHistoryAdapter(message);
        mShopList.setAdapter(adapter);
        mShopList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Starts true so the onResume that follows onCreate does not repeat the load already started
     * by loadFirst; an item click sets it false.
     */
    private boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) mPresenter.loadData();
    }

    /**
     * Expects adapter to be set, so it is only called from render after initRecyclerViewAdapter;
     * it must run again for each new adapter because the listener belongs to the adapter instance.
     */
    private void bindListener() {
        adapter.setOnItemClickListener((view, position) -> {
            isFirst = false;
            getNavigator().navigateToVoluntaryDetailActivity(
                    getContext(), adapter.getItem(position).getRid());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mPresenter.onDestroy();
    }

    @Override
    public void render(List<VoluntaryHistoryResponse.Item> items) {
        if (items != null && items.size() > 0) {
            initRecyclerViewAdapter(items);
            mEmptyView.setVisibility(View.GONE);
            bindListener();
        } else {
            mEmptyView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public Intent makeDrillIntent(String data) {
        // Packs the given value under the rid extra key.
        Intent intent = new Intent();
        intent.putExtra("rid",data);

        return intent;
    }

}
