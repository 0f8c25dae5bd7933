/*
 * Shows past lottery entries in a recycler view that supports pull-to-refresh and load-more, with
 * the data supplied by an injected presenter. onCreate sets the layout, builds the Dagger
 * component, injects the presenter and binds views, then attaches itself to the presenter and asks
 * for the first data. The presenter answers through render for the first list, onRefreshComplete
 * and onLoadMoreComplete for later lists, and the two error callbacks. A list of 16 or more
 * entries enables load-more, and a shorter one shows the no-more-data footer.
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
import com.melnotia.chixia.life.data.entities.LotteryResponse;
import com.melnotia.chixia.life.injections.components.DaggerMyLotteryComponent;
import com.melnotia.chixia.life.injections.components.MyLotteryComponent;
import com.melnotia.chixia.life.mvp.presenters.MyLotteryPresenter;
import com.melnotia.chixia.life.mvp.views.MyLotteryView;
import com.melnotia.chixia.life.ui.adapters.MyLotteryAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 我的抽奖历史记录.
 */
public class MyLotteryActivity extends ToolBarActivity implements MyLotteryView, Drillable {
    private static final String TAG = MyLotteryActivity.class.getSimpleName();

    /**
     * Key under which makeDrillIntent stores the id it is given.
     */
    public static final String EXTRA_RID = "rid";
    /**
     * Set by ButterKnife.bind in setupUI and null before that call.
     */
    @Bind(R.id.evaluation_list_recycler_view)
    UltimateRecyclerView mEvaluationListRecyclerView;

    /**
     * Assigned by mMyLotteryComponent.inject, which must run before the presenter is used in
     * onCreate.
     */
    @Inject
    MyLotteryPresenter mMyEventsPresenter;

    /**
     * Created only in initRecyclerViewAdapter, so it stays null until render receives a non-empty
     * list.
     */
    private MyLotteryAdapter myLotteryAdapter;
    private MyLotteryComponent mMyLotteryComponent;


    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MyLotteryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        // The content view must be set before setupUI, because ButterKnife.bind searches this
        // layout for the recycler view.
        setContentView(R.layout.activity_my_integral);
        initializeDependencyInjector();
        setupUI();
        bindListener();
        // Attaching before obtainData means the presenter already has this view when results come
        // back.
        mMyEventsPresenter.attachView(this);
        mMyEventsPresenter.obtainData();
    }

    private void initializeDependencyInjector() {

        mMyLotteryComponent = DaggerMyLotteryComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build();

        mMyLotteryComponent.inject(this);
    }

    private void setupUI() {
        ButterKnife.bind(this);
        setToolbarTitle("抽奖历史记录");
    }


    private void bindListener() {

    }

    @Override
    public void render(List<LotteryResponse.Lotterys> message) {
        // A null or empty first list creates no adapter and no listeners. Refresh and load-more
        // therefore cannot start from this screen.
        if (message != null && message.size() > 0) {
            initRecyclerViewAdapter(message);
            // For example, 20 entries enable load-more, while 10 entries show the no-more-data
            // footer straight away.
            if (message.size() >= 16) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
        }
    }

    /**
     * Each call makes a new adapter that replaces any earlier one and registers both listeners
     * again. The refresh and load-more callbacks only start after this has run.
     */
    private void initRecyclerViewAdapter(List<LotteryResponse.Lotterys> message) {
        myLotteryAdapter = new MyLotteryAdapter(message);
        mEvaluationListRecyclerView.setAdapter(myLotteryAdapter);
        mEvaluationListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mEvaluationListRecyclerView.refreshDrawableState();
        // The method references pass the pull-to-refresh and load-more events on to the presenter,
        // which then replies through the complete and error callbacks.
        mEvaluationListRecyclerView.setDefaultOnRefreshListener(mMyEventsPresenter::onRefresh);
        mEvaluationListRecyclerView.setOnLoadMoreListener(mMyEventsPresenter::onLoadMore);
    }

    @Override
    public void onRefreshComplete(List<LotteryResponse.Lotterys> message) {
        // The spinner is stopped before the list is checked, so it also stops when the refresh
        // returns nothing.
        mEvaluationListRecyclerView.setRefreshing(false);

        // A null or empty refresh result keeps the items already on screen.
        if (message != null && message.size() > 0) {
            if (message.size() >= 16) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
            // Clearing and then adding everything replaces the whole list, and
            // notifyDataSetChanged redraws it.
            myLotteryAdapter.clear();
            myLotteryAdapter.addAll(message);
            myLotteryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMoreComplete(List<LotteryResponse.Lotterys> message) {
        if (message != null && message.size() > 0) {
            for (LotteryResponse.Lotterys entity : message) {
                // Each entry is inserted at the current end, so the count grows as it goes and the
                // server order is kept. For example, 3 existing items plus 2 new ones end up at
                // positions 3 and 4.
                myLotteryAdapter.insert(entity, myLotteryAdapter.getAdapterItemCount());
            }
            // A short page, such as 5 entries, is appended and then ends paging.
            if (message.size() < 16) {
                showNoMoreDataView();
            }
        } else {
            // Paging also ends when the load-more result is null or empty.
            showNoMoreDataView();
        }
    }

    @Override
    public void onRefreshError() {
        mEvaluationListRecyclerView.setRefreshing(false);
    }

    @Override
    public void onLoadMoreError() {
        // After a load-more failure, load-more stays off, but pull-to-refresh still works and can
        // turn it back on.
        mEvaluationListRecyclerView.disableLoadmore();
    }

    /**
     * This needs myLotteryAdapter to be non-null, which holds because the only callers run after
     * the adapter exists.
     */
    private void enableLoadMoreView() {
        mEvaluationListRecyclerView.enableLoadmore();
        myLotteryAdapter.setCustomLoadMoreView(LayoutInflater.from(this)
                .inflate(R.layout.custom_bottom_progressbar, null));
    }

    /**
     * Turns load-more off and puts the no-more-data layout in place of the progress footer.
     */
    private void showNoMoreDataView() {
        mEvaluationListRecyclerView.disableLoadmore();
        myLotteryAdapter.swipeCustomLoadMoreView(LayoutInflater.from(this)
                .inflate(R.layout.no_more_data, null));
    }

    @Override
    public Intent makeDrillIntent(String rid) {
        // The intent has no target component and only carries the id under EXTRA_RID.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RID, rid);
        return intent;
    }

}
