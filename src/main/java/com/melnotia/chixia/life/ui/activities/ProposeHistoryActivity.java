/*
 * Lists past entries in an UltimateRecyclerView, and a click on any of them opens a detail screen.
 * onCreate binds the views, builds a Dagger component that injects the presenter, and attaches
 * this activity as the presenter's view. The presenter later calls render with a list, which
 * creates the adapter, wires clicks and picks paging or an end-of-data footer.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.injections.components.DaggerProposeHistoryComponent;
import com.melnotia.chixia.life.injections.components.ProposeHistoryComponent;
import com.melnotia.chixia.life.injections.modules.ProposeHistoryModule;
import com.melnotia.chixia.life.mvp.presenters.ProposeHistoryPresenter;
import com.melnotia.chixia.life.mvp.views.ProposeHistoryView;
import com.melnotia.chixia.life.ui.adapters.ProposeHistoryAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ProposeHistoryActivity extends ToolBarActivity implements ProposeHistoryView {

    private static final String TAG = ProposeHistoryActivity.class.getSimpleName();

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ProposeHistoryActivity.class);
    }

    @Bind(R.id.evaluation_list_recycler_view)
    UltimateRecyclerView evaluationListRecyclerView;


    @Inject
    ProposeHistoryPresenter mProposeHistoryPresenter;

    private ProposeHistoryComponent mProposeHistoryComponent;
    private ProposeHistoryAdapter mProposeHistoryAdapter;

    /**
     * Combines the activity module and global component from ToolBarActivity with a new
     * ProposeHistoryModule; inject fills mProposeHistoryPresenter, so this must run before setupUI
     * uses it.
     */
    private void initializeDependencyInjector() {
        mProposeHistoryComponent = DaggerProposeHistoryComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .proposeHistoryModule(new ProposeHistoryModule())
                .build();
        mProposeHistoryComponent.inject(this);
    }

    /**
     * Each call builds a new adapter over the given list, so a later render replaces the shown
     * list instead of appending to it.
     */
    private void initRecyclerViewAdapter(List<Object> message) {
        mProposeHistoryAdapter = new ProposeHistoryAdapter(message);
        evaluationListRecyclerView.setAdapter(mProposeHistoryAdapter);
    }

    /**
     * Needs the adapter from initRecyclerViewAdapter; any position opens the same detail screen,
     * and no item data is passed along.
     */
    private void bindListener() {
        mProposeHistoryAdapter.setOnItemClickListener((view,position) -> {
            getNavigator().navigateToProposeDetailActivity(getContext());
        });
    }

    private void setupUI() {
        mProposeHistoryPresenter.attachView(this);
    }

    private void enableLoadMoreView() {
        this.evaluationListRecyclerView.enableLoadmore();
        // Scrolling to the end of the list then calls the presenter's onLoadMore.
        this.evaluationListRecyclerView.setOnLoadMoreListener(mProposeHistoryPresenter::onLoadMore);
    }

    /**
     * A short page means the list is complete, so the load-more footer is replaced with the
     * no_more_data layout.
     */
    private void showNoMoreDataView() {
        mProposeHistoryAdapter.setCustomLoadMoreView(LayoutInflater.from(getContext())
                .inflate(R.layout.no_more_data, null));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_propose_history);
        ButterKnife.bind(this);
        setToolbarTitle("服务评价");
        initializeDependencyInjector();
        setupUI();
    }

    @Override
    public void render(List<Object> message) {
        // A null or empty list leaves the screen unchanged, with no adapter and no footer. For
        // example, 16 entries turn on paging, while 15 show the no-more-data footer.
        if (null != message && message.size() > 0) {
            initRecyclerViewAdapter(message);
            bindListener();
            // a full page suggests more entries may follow
            if (message.size() >= 16) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
        }
    }
}
