/*
 * Lists community events in a pull-to-refresh list that loads further pages as the user scrolls.
 * onCreate builds the injection component, binds the views, attaches the screen to the presenter
 * and asks for the first page. The presenter answers through render, onRefreshComplete and
 * onLoadMoreComplete, or through the two error callbacks. A page of 16 or more items turns on a
 * loading footer, and a shorter page swaps in a "no more data" footer. Tapping an item opens that
 * event's detail by rid, the menu's history item opens the user's own events, and onResume
 * refreshes once when SysParams.EVENTS_REFRESH holds "0".
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.ActivityResponse;
import com.melnotia.chixia.life.injections.components.CommunityEventsComponent;
import com.melnotia.chixia.life.injections.components.DaggerCommunityEventsComponent;
import com.melnotia.chixia.life.injections.modules.CommunityEventsModule;
import com.melnotia.chixia.life.mvp.presenters.CommunityEventsPresenter;
import com.melnotia.chixia.life.mvp.views.CommunityEventsView;
import com.melnotia.chixia.life.ui.adapters.CommunityEventsAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 社区活动.
 */
public class CommunityEventsActivity extends ToolBarActivity
implements CommunityEventsView, Drillable {
    private static final String TAG = CommunityEventsActivity.class.getSimpleName();

    @Inject
    CommunityEventsPresenter mCommunityEventsPresenter;

    @Bind(R.id.evaluation_list_recycler_view)
    UltimateRecyclerView evaluationListRecyclerView;

    /**
     * Created in render; onRefreshComplete, onLoadMoreComplete and bindListener all use it, so
     * they rely on render having run first.
     */
    private CommunityEventsAdapter communityEventsAdapter;

    /**
     * The key under which makeDrillIntent stores the id.
     */
    public static final String EXTRA_RID = "rid";

    private CommunityEventsComponent mCommunityEventsComponent;

    private void setupUI() {
        ButterKnife.bind(this);

        setToolbarTitle("\u793e\u533a\u6d3b\u52a8");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_repair_complaint, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        if (item.getItemId() == R.id.action_history) {
            getNavigator().navigateToMyEventsActivity(getContext());
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * The listener is set again after every data change, and it looks up the item at click time,
     * so a tap always resolves against the adapter's current contents.
     */
    private void bindListener() {
        communityEventsAdapter.setOnItemClickListener((View view, int position) -> getNavigator()
                .navigateToCommunityEventsDetailActivity(this, communityEventsAdapter.getItem(position).getRid()));
    }

    private void initializeDependencyInjector() {
        mCommunityEventsComponent = DaggerCommunityEventsComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .communityEventsModule(new CommunityEventsModule())
                .build();

        // This sets mCommunityEventsPresenter, which onCreate uses right after in attachView and
        // obtainData.
        mCommunityEventsComponent.inject(this);
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CommunityEventsActivity.class);
    }

    private void initRecyclerViewAdapter(List<ActivityResponse.ActivityList>  message) {
        communityEventsAdapter = new CommunityEventsAdapter(this, message);
        evaluationListRecyclerView.setAdapter(communityEventsAdapter);
        evaluationListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        evaluationListRecyclerView.refreshDrawableState();

        // Pull-to-refresh and scroll-to-end go straight to the presenter, whose results return
        // through onRefreshComplete and onLoadMoreComplete.
        evaluationListRecyclerView.setDefaultOnRefreshListener(mCommunityEventsPresenter::onRefresh);
        evaluationListRecyclerView.setOnLoadMoreListener(mCommunityEventsPresenter::onLoadMore);
    }

    private void enableLoadMoreView() {
        evaluationListRecyclerView.enableLoadmore();
        communityEventsAdapter.setCustomLoadMoreView(LayoutInflater.from(this)
                .inflate(R.layout.custom_bottom_progressbar, null));
    }

    private void showNoMoreDataView() {
        evaluationListRecyclerView.disableLoadmore();
        communityEventsAdapter
                .swipeCustomLoadMoreView(LayoutInflater.from(this)
                        .inflate(R.layout.no_more_data, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Timber.tag(TAG);

        setContentView(R.layout.activity_propose_history);

        initializeDependencyInjector();

        setupUI();

        mCommunityEventsPresenter.attachView(this);
        mCommunityEventsPresenter.obtainData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // "0" requests a refresh; setting the flag back to "1" before refreshing means later
        // resumes skip the refresh until something sets "0" again.
        if ("0".equals(SysParams.EVENTS_REFRESH)) {
            SysParams.EVENTS_REFRESH = "1";
            mCommunityEventsPresenter.onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ButterKnife.unbind(this);

        mCommunityEventsPresenter.onDestroy();
    }


    @Override
    public void render(List<ActivityResponse.ActivityList>  message) {
        initRecyclerViewAdapter(message);

        // A first page of 16 or more items enables loading the next page; with 10 items, for
        // example, the "no more data" footer is shown instead.
        if (message.size() >= 16) {
            enableLoadMoreView();
        } else {
            showNoMoreDataView();
        }

        bindListener();
    }

    @Override
    public void onRefreshComplete(List<ActivityResponse.ActivityList>  message) {
        evaluationListRecyclerView.setRefreshing(false);
        // A null or empty refresh result leaves the current list and footer as they were; only the
        // spinner stops.
        if (message != null && message.size() > 0) {
            if (message.size() >= 16) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }

            // clear followed by addAll replaces the list with the fresh first page instead of
            // appending to it.
            communityEventsAdapter.clear();
            communityEventsAdapter.addAll(message);
            communityEventsAdapter.notifyDataSetChanged();
        }

        bindListener();
    }

    @Override
    public void onLoadMoreComplete(List<ActivityResponse.ActivityList>  message) {
        if (message != null && message.size() > 0) {
            for (ActivityResponse.ActivityList repairTypes : message) {
                // Each item is inserted at the current end, so the new page keeps its order after
                // the existing items.
                communityEventsAdapter.insert(repairTypes, communityEventsAdapter.getAdapterItemCount());
            }

            // A page shorter than 16 marks the end; a full page leaves loading on for the next
            // scroll.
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
        // On error, loading is only switched off; a later refresh that returns 16 or more items
        // turns it back on.
        evaluationListRecyclerView.disableLoadmore();
    }

    @Override
    public Intent makeDrillIntent(String id) {
        Intent dataIntent = new Intent();
        dataIntent.putExtra(CommunityEventsActivity.EXTRA_RID, id);
        return dataIntent;
    }
}
