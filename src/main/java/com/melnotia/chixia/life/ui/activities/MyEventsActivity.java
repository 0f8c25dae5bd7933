/*
 * Shows a paged list of ActivityHistory items, with the presenter driving each load: obtainData
 * for the first page, onRefresh on a pull, onLoadMore at the end of the list. Results come back
 * through render, onRefreshComplete, onLoadMoreComplete and the two error callbacks. The size of
 * each page, compared with PAGE_SIZE, decides whether load-more stays on or the no-more-data
 * footer shows. mAdapter is null until the first render or refresh result, and onLoadMoreComplete
 * and the footer methods expect it to be set.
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
import com.melnotia.chixia.life.data.entities.ActivityHistoryResponse;
import com.melnotia.chixia.life.injections.components.DaggerCommunityEventsComponent;
import com.melnotia.chixia.life.injections.modules.CommunityEventsModule;
import com.melnotia.chixia.life.mvp.presenters.MyEventsPresenter;
import com.melnotia.chixia.life.mvp.views.MyEventsView;
import com.melnotia.chixia.life.ui.adapters.MyEventsAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 我的活动: the events the user signed up for, 16 a page, refreshed by a pull and extended at the
 * end; a tap opens the sign-up's details.
 */
public class MyEventsActivity extends ToolBarActivity implements MyEventsView, Drillable {

    private static final String TAG = MyEventsActivity.class.getSimpleName();

    /**
     * A page this long may have more after it.
     */
    private static final int PAGE_SIZE = 16;

    @Inject
    MyEventsPresenter mPresenter;

    @Bind(R.id.my_events_list)
    UltimateRecyclerView mRecyclerView;
    private MyEventsAdapter mAdapter;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MyEventsActivity.class);
    }

    /**
     * The list takes no id; the intent is empty.
     */
    @Override
    public Intent makeDrillIntent(String id) {
        return new Intent();
    }

    /**
     * Fills mPresenter. It has to run before setupUI, whose method references evaluate mPresenter
     * right away and would throw on null.
     */
    private void initializeDependencyInjector() {
        DaggerCommunityEventsComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .communityEventsModule(new CommunityEventsModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_my_events);
        ButterKnife.bind(this);
        initializeDependencyInjector();
        // The listeners are set up before attachView and obtainData, so they are in place before
        // any result can arrive.
        setupUI();
        mPresenter.attachView(this);
        mPresenter.obtainData();
    }

    private void setupUI() {
        setToolbarTitle(R.string.my_events_title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // These bound method references capture the mPresenter set at this point, so a later
        // reassignment of the field would not reach them.
        mRecyclerView.setDefaultOnRefreshListener(mPresenter::onRefresh);
        mRecyclerView.setOnLoadMoreListener(mPresenter::onLoadMore);
    }

    /**
     * Shows events in a new adapter, replacing the one before.
     */
    private void initRecyclerViewAdapter(List<ActivityHistoryResponse.ActivityHistory> events) {
        // The adapter receives a new ArrayList copied from events, not the list the presenter
        // passed in.
        mAdapter = new MyEventsAdapter(new ArrayList<>(events));
        mAdapter.setOnItemClickListener((view, position) -> {
            // A tap whose item comes back null opens nothing.
            ActivityHistoryResponse.ActivityHistory item = mAdapter.getItem(position);
            if (item != null) {
                getNavigator().navigateToRegistrationDetailActivity(getContext(), item.getRid());
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void enableLoadMoreView() {
        mRecyclerView.enableLoadmore();
        // A new footer view is inflated each time this runs.
        mAdapter.setCustomLoadMoreView(LayoutInflater.from(this)
                .inflate(R.layout.custom_bottom_progressbar, null));
    }

    private void showNoMoreDataView() {
        mRecyclerView.disableLoadmore();
        mAdapter.swipeCustomLoadMoreView(LayoutInflater.from(this)
                .inflate(R.layout.no_more_data, null));
    }

    /**
     * Load-more stays on after a full page only.
     */
    private void updateLoadMore(List<ActivityHistoryResponse.ActivityHistory> page) {
        // Example: 16 items keep load-more on, and 15 show no-more-data at once. A last page of
        // exactly 16 leaves load-more on; the next, empty page then turns it off in
        // onLoadMoreComplete.
        if (page.size() >= PAGE_SIZE) {
            enableLoadMoreView();
        } else {
            showNoMoreDataView();
        }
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
    }

    @Override
    public void render(List<ActivityHistoryResponse.ActivityHistory> events) {
        // Each render builds a new adapter, which discards the earlier items and listener.
        initRecyclerViewAdapter(events);
        updateLoadMore(events);
    }

    @Override
    public void onRefreshComplete(List<ActivityHistoryResponse.ActivityHistory> events) {
        mRecyclerView.setRefreshing(false);
        // A refresh can arrive before any render. In that case the adapter is created here;
        // otherwise the existing adapter is emptied and refilled in place.
        if (mAdapter == null) {
            initRecyclerViewAdapter(events);
        } else {
            mAdapter.clear();
            mAdapter.addAll(events);
            mAdapter.notifyDataSetChanged();
        }
        updateLoadMore(events);
    }

    @Override
    public void onLoadMoreComplete(List<ActivityHistoryResponse.ActivityHistory> events) {
        if (events != null && !events.isEmpty()) {
            for (ActivityHistoryResponse.ActivityHistory event : events) {
                // Each event is inserted at the current item count, which grows by one per insert,
                // so the page keeps its order at the end of the list.
                mAdapter.insert(event, mAdapter.getAdapterItemCount());
            }
            // A short page ends paging; a full page leaves load-more on.
            if (events.size() < PAGE_SIZE) {
                showNoMoreDataView();
            }
        } else {
            // A null or empty result means there is nothing more to load.
            showNoMoreDataView();
        }
    }

    @Override
    public void onRefreshError() {
        // Only the refresh spinner stops; the items already shown remain.
        mRecyclerView.setRefreshing(false);
    }

    @Override
    public void onLoadMoreError() {
        // After a failure, load-more stays off until a later render or refresh result turns it
        // back on through updateLoadMore.
        mRecyclerView.disableLoadmore();
    }
}
