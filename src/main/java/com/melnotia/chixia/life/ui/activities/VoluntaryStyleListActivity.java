/*
 * Shows a pull-to-refresh, load-more list of volunteer service style entries and opens an entry's
 * HTML content when it is tapped. onCreate binds the views and injects the presenter through the
 * Dagger component. It then attaches itself to the presenter, wires the refresh and load-more
 * gestures to it, and asks for the first data. Results come back through the VoluntaryStyleView
 * callbacks: render builds the adapter from the first page, onRefreshComplete replaces its
 * contents and onLoadMoreComplete appends to them. A page of 16 or more items keeps load-more on,
 * and a shorter page swaps in a no-more-data footer.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.VoluntaryStyleListResponse;
import com.melnotia.chixia.life.injections.components.DaggerVoluntaryServiceComponent;
import com.melnotia.chixia.life.injections.modules.VoluntaryModule;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryStyleListPresenter;
import com.melnotia.chixia.life.mvp.views.VoluntaryStyleView;
import com.melnotia.chixia.life.ui.adapters.VoluntaryStyleAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.List;

import javax.inject.Inject;

public class VoluntaryStyleListActivity extends ToolBarActivity implements VoluntaryStyleView {
    private static final String TAG = VoluntaryStyleListActivity.class.getSimpleName();
    @Inject
    VoluntaryStyleListPresenter mPresenter;
    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView mUltimateRecyclerView;

    private VoluntaryStyleAdapter mAdapter;
    LinearLayoutManager linearLayoutManager;

    public static final String EXTRA_RID = "rid";
    /**
     * 跳转到党员志愿服务风采列表页
     */
    public static Intent getCallingIntent(Context context){
        Intent intent = new Intent(context, VoluntaryStyleListActivity.class);
        return intent;
    }

    /**
     * Registers the tap handler that passes the tapped item's HTML content to the navigator; it
     * reads mAdapter, which only render creates.
     */
    private void bindListener() {

        mAdapter.setOnItemClickListener((view, position) -> getNavigator().navigateToVoluntaryStyleWebActivity(getContext(), mAdapter.getItem(position).getContenthtml()));

    }

    /**
     * Attaches this activity as the presenter's view before any data request and routes the
     * refresh and load-more gestures to the presenter; mPresenter must already be injected.
     */
    private void setupUI() {
        mPresenter.attachView(this);
        setToolbarTitle("党员志愿服务风采");
        linearLayoutManager = new LinearLayoutManager(this);
        mUltimateRecyclerView.setLayoutManager(linearLayoutManager);
        mUltimateRecyclerView.setDefaultOnRefreshListener(mPresenter::onRefresh);
        mUltimateRecyclerView.setOnLoadMoreListener(mPresenter::onLoadMore);
    }

    private void initializeDependencyInjector() {
        DaggerVoluntaryServiceComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .voluntaryModule(new VoluntaryModule())
                .build()
                .inject(this);
    }

    /**
     * Builds a fresh adapter around the first page and repeats the layout manager and listener
     * setup done in setupUI, adding a white background, a divider and the empty-state layout.
     */
    private void initRecyclerViewAdapter(List<VoluntaryStyleListResponse.ListBean> list) {
        mAdapter = new VoluntaryStyleAdapter(this,list);
        mUltimateRecyclerView.setAdapter(mAdapter);
        mUltimateRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mUltimateRecyclerView.refreshDrawableState();

        mUltimateRecyclerView.setDefaultOnRefreshListener(mPresenter::onRefresh);
        mUltimateRecyclerView.setRecylerViewBackgroundColor(Color.WHITE);
        mUltimateRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mUltimateRecyclerView.setEmptyView(R.layout.empty_layout);
        mUltimateRecyclerView.setOnLoadMoreListener(mPresenter::onLoadMore);
    }

    /**
     * Turns load-more on and shows a progress bar footer inflated without a parent.
     */
    private void enableLoadMoreView() {
        mUltimateRecyclerView.enableLoadmore();
        mAdapter.setCustomLoadMoreView(LayoutInflater.from(this)
                .inflate(R.layout.custom_bottom_progressbar, null));
    }

    /**
     * Turns load-more off and replaces the footer with the no-more-data layout, so the list stops
     * asking for further pages.
     */
    private void showNoMoreDataView() {
        mUltimateRecyclerView.disableLoadmore();
        mAdapter.swipeCustomLoadMoreView(LayoutInflater.from(this)
                .inflate(R.layout.no_more_data, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voluntary_style_list);
        // Views must be bound and the presenter injected before setupUI, which uses both;
        // obtainData comes last so the presenter already has this view attached.
        ButterKnife.bind(this);
        initializeDependencyInjector();
        setupUI();
        mPresenter.obtainData();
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
        // Clears mUltimateRecyclerView through the view binder's unbind.
        ButterKnife.unbind(this);
    }

    @Override
    public void render(VoluntaryStyleListResponse response) {
        // A null or empty first list leaves the screen without an adapter; only a non-empty first
        // page builds one.
        if (response.getList() != null && response.getList().size() > 0){
            initRecyclerViewAdapter(response.getList());

            // 16 is the full-page threshold: 20 items enable load-more, while 10 items show the
            // no-more-data footer at once.
            if (response.getList().size() >= 16) {
                enableLoadMoreView();
            }else {
                showNoMoreDataView();
            }

            bindListener();

        }
    }

    @Override
    public void onRefreshComplete(VoluntaryStyleListResponse response) {

        mUltimateRecyclerView.setRefreshing(false);
        // On a non-empty refresh the footer state is chosen by the same 16-item rule, then the
        // adapter's contents are replaced entirely.
        if (response !=null && response.getList().size()>0){
                if (response.getList().size() >= 16) {
                    enableLoadMoreView();
                }else {
                    showNoMoreDataView();
                }
                mAdapter.clear();
                mAdapter.addAll(response.getList());

                mAdapter.notifyDataSetChanged();
        }
        bindListener();
    }

    @Override
    public void onLoadMoreComplete(VoluntaryStyleListResponse response) {
        // isRe first means that some items arrived and then that the page was full: 16 appended
        // items keep load-more on, while 5 appended items or an empty response show the
        // no-more-data footer.
        boolean isRe = (response != null && response.getList().size()>0 );
        if (isRe){
            for (VoluntaryStyleListResponse.ListBean item :response.getList()) {
                // Inserting at the current item count appends each item in order at the end of the
                // list.
                mAdapter.insert(item, mAdapter.getAdapterItemCount());
            }
            isRe = (response.getList().size()>=16);
        }
        if (!isRe){
            showNoMoreDataView();
        }
        bindListener();
    }

    @Override
    public void onRefreshError() {
        mUltimateRecyclerView.setRefreshing(false);
    }

    @Override
    public void onLoadMoreError() {
        // A failed page load turns load-more off instead of showing an error.
        mUltimateRecyclerView.disableLoadmore();
    }
}
