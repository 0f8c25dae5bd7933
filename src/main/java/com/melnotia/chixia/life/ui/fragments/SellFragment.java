/*
 * Shows CouponResponse.Sell entries in a recycler view and pages through them with a
 * SellPresenter. onCreate injects the presenter from the MineComponent and attaches this fragment
 * as its view, and onViewCreated asks it for the first page. The presenter answers through render,
 * onRefreshComplete and onLoadMoreComplete. A page of 16 or more entries turns on the load-more
 * footer, and a shorter page shows the no-more-data footer instead. Pull-to-refresh and load-more
 * on the list call back into the presenter, and onDestroyView calls the presenter's onDestroy.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CouponResponse;
import com.melnotia.chixia.life.injections.components.MineComponent;
import com.melnotia.chixia.life.mvp.presenters.SellPresenter;
import com.melnotia.chixia.life.mvp.views.SellView;
import com.melnotia.chixia.life.ui.adapters.SellAdapter;
import com.melnotia.chixia.life.ui.base.BaseFragment;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SellFragment extends BaseFragment implements SellView {

    private static final String TAG = SellFragment.class.getSimpleName();

    @Inject
    SellPresenter mSellPresenter;

    @Bind(R.id.evaluation_list_recycler_view)
    UltimateRecyclerView evaluationListRecyclerView;

    private SellAdapter mSellAdapter;

    private void initializeDependencyInjector() {
        // This must run before the presenter is used, because mSellPresenter stays null until this
        // injection fills it.
        getComponent(MineComponent.class).inject(this);
    }

    private void bindListener() {
        // A click looks up the item at the clicked position and opens its detail screen using that
        // item's rid.
        mSellAdapter.setOnItemClickListener((view,position)->
            getNavigator().navigateToSellDetailActivity(getContext(),mSellAdapter.getItem(position).getRid()));
    }

    private void initRecyclerViewAdapter(List<CouponResponse.Sell> message) {

        // A new adapter is built for each first page, and the refresh and load-more gestures are
        // wired to the presenter here, so both work only after render has seen a non-empty list.
        mSellAdapter = new SellAdapter(getContext(), message);
        evaluationListRecyclerView.setAdapter(mSellAdapter);
        evaluationListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        evaluationListRecyclerView.refreshDrawableState();
        evaluationListRecyclerView.setDefaultOnRefreshListener(mSellPresenter::onRefresh);
        evaluationListRecyclerView.setOnLoadMoreListener(mSellPresenter::onLoadMore);
    }

    private void enableLoadMoreView(){
        evaluationListRecyclerView.enableLoadmore();
        mSellAdapter.setCustomLoadMoreView(LayoutInflater.from(getContext()).inflate(R.layout.custom_bottom_progressbar, null));
    }

    private void showNoMoreDataView(){
        evaluationListRecyclerView.disableLoadmore();
        mSellAdapter.swipeCustomLoadMoreView(LayoutInflater.from(getContext()).inflate(R.layout.no_more_data, null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        this.initializeDependencyInjector();
        // Attaching after injection means the presenter has a view to call back once data arrives.
        this.mSellPresenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSellPresenter.obtainData();
    }

    @Override
    protected int setupContentView() {
        return R.layout.activity_sell;
    }

    @Override
    public void render(List<CouponResponse.Sell> message) {
        if (message != null && message.size() > 0) {
            initRecyclerViewAdapter(message);
            // Sixteen works as the page size: a page of 16 may have more behind it, while 15 or
            // fewer means the list is complete.
            if (message.size() >= 16) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
            bindListener();
        } else {
            showEmptyView(null, null);
        }
    }

    @Override
    public void onRefreshComplete(List<CouponResponse.Sell> message) {
        evaluationListRecyclerView.setRefreshing(false);
        if (message != null && message.size() > 0) {
            if(message.size() >= 16){
                enableLoadMoreView();
            }else {
                showNoMoreDataView();
            }
            // This relies on render having already created mSellAdapter. The adapter is cleared
            // and refilled rather than rebuilt, so the refresh and load-more listeners stay
            // attached.
            mSellAdapter.clear();
            mSellAdapter.addAll(message);
            mSellAdapter.notifyDataSetChanged();
            bindListener();
        }else {
            showEmptyView(null, null);
        }
    }

    @Override
    public void onLoadMoreComplete(List<CouponResponse.Sell> message) {
        if (message != null && message.size() > 0) {
            for (CouponResponse.Sell sell : message) {
                // Each entry is added at the current end, so 5 entries added to 16 rows land at
                // positions 16 to 20.
                mSellAdapter.insert(sell, mSellAdapter.getAdapterItemCount());
            }
            if (message.size() < 16) {
                showNoMoreDataView();
            }
        }
        else{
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
        // A failed load-more turns the footer off with no retry; a later refresh that returns 16
        // or more entries turns it back on.
        evaluationListRecyclerView.disableLoadmore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.mSellPresenter.onDestroy();
    }

}
