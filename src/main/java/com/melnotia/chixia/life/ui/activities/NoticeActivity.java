/*
 * Shows a list of notices in a pull-to-refresh, load-more recycler view. onCreate binds the views,
 * injects the presenter, attaches itself and asks for data. The presenter then calls back render
 * for the first page, onRefreshComplete for a refresh, onLoadMoreComplete for a next page, and the
 * two error methods on failure. A page of 16 or more items keeps load-more on. A shorter page
 * swaps in a no-more-data footer. Tapping a row opens the detail screen with that notice's rid.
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
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.data.entities.NoticeResponse;
import com.melnotia.chixia.life.injections.components.DaggerNoticeComponent;
import com.melnotia.chixia.life.injections.modules.NoticeModule;
import com.melnotia.chixia.life.mvp.presenters.NoticePresenter;
import com.melnotia.chixia.life.mvp.views.NoticeView;
import com.melnotia.chixia.life.ui.adapters.NoticeAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class NoticeActivity extends ToolBarActivity implements NoticeView, Drillable {

    private static final String TAG = NoticeActivity.class.getSimpleName();

    @Inject
    NoticePresenter mNoticePresenter;
    private NoticeAdapter mNoticeAdapter;
    public static final String EXTRA_RID = "rid";

    @Bind(R.id.evaluation_list_recycler_view)
    UltimateRecyclerView evaluationListRecyclerView;

    /**
     * Explicit intent that targets this activity and carries no extras.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, NoticeActivity.class);
    }

    private void initializeDependencyInjector() {
        DaggerNoticeComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .noticeModule(new NoticeModule())
                .build().inject(this);

    }

    /**
     * Runs after every render, refresh and load-more. It does nothing while no adapter exists, for
     * example when the first render got an empty or null list.
     */
    private void bindListener(){
        if (mNoticeAdapter == null) {
            return;
        }
        // The row is looked up by adapter position when the tap happens, so rows inserted later by
        // load-more resolve correctly.
        mNoticeAdapter.setOnItemClickListener((view,position)->{
            getNavigator().navigateToNoticeDetailActivity(getContext(), mNoticeAdapter.getItem(position).getRid());
        });
    }

    private void setupUI() {
        ButterKnife.bind(this);
        setToolbarTitle("星叶头条");

    }

    /**
     * Runs once per non-empty render. The refresh and load-more listeners are method references on
     * mNoticePresenter. They are bound when this runs, so the presenter must already be injected
     * or building them throws.
     */
    private void initRecyclerViewAdapter(final List<NoticeResponse.Notice> message) {
        mNoticeAdapter = new NoticeAdapter(message);
        evaluationListRecyclerView.setAdapter(mNoticeAdapter);
        evaluationListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        evaluationListRecyclerView.refreshDrawableState();
        evaluationListRecyclerView.setDefaultOnRefreshListener(mNoticePresenter::onRefresh);
        evaluationListRecyclerView.setRecylerViewBackgroundColor(Color.WHITE);
        evaluationListRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        evaluationListRecyclerView.setEmptyView(R.layout.empty_layout);
        evaluationListRecyclerView.setOnLoadMoreListener(mNoticePresenter::onLoadMore);
    }

    /**
     * Turns load-more on and shows a progress footer while the next page is fetched.
     */
    private void enableLoadMoreView() {
        evaluationListRecyclerView.enableLoadmore();
        mNoticeAdapter.setCustomLoadMoreView(LayoutInflater.from(this).inflate(R.layout.custom_bottom_progressbar, null));
    }

    /**
     * Turns load-more off and replaces the footer with a no-more-data view. notifyDataSetChanged
     * makes the swapped footer show.
     */
    private void showNoMoreDataView() {
        evaluationListRecyclerView.disableLoadmore();
        mNoticeAdapter.swipeCustomLoadMoreView(LayoutInflater.from(this).inflate(R.layout.no_more_data, null));
        mNoticeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before injection, and injection must finish before attachView and
        // obtainData. The presenter's callbacks touch both the views and mNoticePresenter.
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_propose_history);
        setupUI();
        initializeDependencyInjector();
        mNoticePresenter.attachView(this);
        mNoticePresenter.obtainData();

    }

    @Override
    public void render(List<NoticeResponse.Notice> message) {
        // A null or empty first page builds no adapter, so later refresh or load-more callbacks
        // would find mNoticeAdapter null.
        if(message !=null && message.size()>0){
            initRecyclerViewAdapter(message);
            // a full page of 16 items means more may follow
            if (message.size() >= 16) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
        }
        bindListener();
    }

    @Override
    public void onRefreshComplete(List<NoticeResponse.Notice> message) {
        evaluationListRecyclerView.setRefreshing(false);
        // On an empty refresh result the old rows stay and only the spinner stops. Example: 20
        // fresh rows enable load-more and replace every row. 3 rows show the no-more-data footer.
        if(message != null && message.size()>0){
            if (message.size() >= 16) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
            // The list is cleared before refilling, so a refresh replaces the rows rather than
            // appending to them.
            mNoticeAdapter.clear();
            mNoticeAdapter.addAll(message);
            mNoticeAdapter.notifyDataSetChanged();
        }
        bindListener();
    }

    @Override
    public void onLoadMoreComplete(List<NoticeResponse.Notice> message) {
        if(message!=null && message.size()>0){
            for(NoticeResponse.Notice item: message){
                // Each item goes in at the current item count, which appends pages in order.
                mNoticeAdapter.insert(item,mNoticeAdapter.getAdapterItemCount());
            }
            // A short page ends paging. Example: 5 new items are appended, then load-more is
            // switched off. An empty or null page also ends it.
            if (message.size() < 16) {
                showNoMoreDataView();
            }
        }else{
            showNoMoreDataView();
        }
        bindListener();
    }

    @Override
    public void onRefreshError() {
        // Only the refresh spinner stops; the current rows stay.
        evaluationListRecyclerView.setRefreshing(false);
    }

    @Override
    public void onLoadMoreError() {
        // A failed page turns load-more off without showing the no-more-data footer.
        evaluationListRecyclerView.disableLoadmore();
    }

    @Override
    public Intent makeDrillIntent(String id) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RID, id);
        return intent;
    }
}
