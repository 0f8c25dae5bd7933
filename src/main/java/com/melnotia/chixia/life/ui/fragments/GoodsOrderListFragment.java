/*
 * Shows a paged list of goods orders for one order state and acts as the view that
 * GoodsOrderListPresenter drives. onCreate reads the state from the arguments, injects the
 * presenter and subscribes to two bus events that refresh the list. onViewCreated builds the
 * recycler view, attaches the presenter and asks it for the first page. The presenter then calls
 * render, onRefreshComplete or onLoadMoreComplete: a page of 16 or more items keeps load-more on,
 * and fewer shows a no-more-data footer. Opening an order uses REQ_CODE_DETAIL, and an OK result
 * from that screen triggers a refresh.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.afollestad.materialdialogs.MaterialDialog;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.GoodsOrderResponse;
import com.melnotia.chixia.life.events.OrderCancelSucceedEvent;
import com.melnotia.chixia.life.events.OrderListCancelSucceedEvent;
import com.melnotia.chixia.life.injections.components.OrderComponent;
import com.melnotia.chixia.life.mvp.presenters.GoodsOrderListPresenter;
import com.melnotia.chixia.life.mvp.views.GoodsOrderListView;
import com.melnotia.chixia.life.ui.adapters.GoodsOrderRecyclerViewAdapter;
import com.melnotia.chixia.life.ui.base.BaseFragment;
import com.melnotia.chixia.life.ui.widgets.BigDividerItemDecoration;
import com.melnotia.commons.RxBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class GoodsOrderListFragment extends BaseFragment implements GoodsOrderListView {


    /**
     * Argument key for the order state, written by newInstance and read back in onCreate.
     */
    private static final String EXTRA_STATE = "goodsOrderList.extra.state";
    /**
     * onActivityResult refreshes only for this request code, and only with RESULT_OK.
     */
    private static final int REQ_CODE_DETAIL = 0x10;
    /**
     * Built on the first showProgress call and reused after that.
     */
    private MaterialDialog progress;
    @Inject
    GoodsOrderListPresenter mPresenter;

    @Bind(R.id.goods_order_list_recycler_view)
    UltimateRecyclerView mUltimateRecyclerView;
    LinearLayoutManager linearLayoutManager;

    GoodsOrderRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Holds the two bus subscriptions made in onCreate, which onDestroy unsubscribes.
     */
    private List<Subscription> subscriptions;

    /**
     * Stays null when the fragment has no arguments, and is passed as-is to loadFirst.
     */
    private String state;
    public GoodsOrderListFragment() {
    }

    /**
     * Stores the state in the argument bundle rather than in a field, so onCreate can read it
     * whenever the fragment is created.
     */
    public static GoodsOrderListFragment newInstance(String state) {
        GoodsOrderListFragment fragment = new GoodsOrderListFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_STATE, state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_goods_order_list;
    }

    /**
     * This must run before setupUI, because the method references there read mPresenter when they
     * are built. onCreate always runs before onViewCreated, which keeps this order.
     */
    private void initializeDependencyInjector() {
        getComponent(OrderComponent.class).inject(this);
    }

    private void setupUI() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        mUltimateRecyclerView.setLayoutManager(linearLayoutManager);
        mUltimateRecyclerView.addItemDecoration(new BigDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        // mPresenter::onRefresh captures the presenter instance at this point, so a null presenter
        // would throw here.
        mUltimateRecyclerView.setDefaultOnRefreshListener(mPresenter::onRefresh);
        mUltimateRecyclerView.setOnLoadMoreListener(mPresenter::onLoadMore);
        mUltimateRecyclerView.setEmptyView(R.layout.empty_layout);
        // The adapter starts empty, and render fills it with the presenter's data.
        mRecyclerViewAdapter = new GoodsOrderRecyclerViewAdapter(new ArrayList<>(), getContext());
        mUltimateRecyclerView.setAdapter(mRecyclerViewAdapter);
        // The item, the right button and the left button all open the same detail screen with
        // REQ_CODE_DETAIL, so any change made there can come back as a refresh.
        mRecyclerViewAdapter.setOnItemClickLitener((view, position) -> {
            getNavigator().navigateToGoodsOrderDetailActivity(getContext(),REQ_CODE_DETAIL, mRecyclerViewAdapter.getItem(position).getOrderid());
        });

        mRecyclerViewAdapter.setmRightActionBtnListener((view, position) -> {
            getNavigator().navigateToGoodsOrderDetailActivity(getContext(),REQ_CODE_DETAIL, mRecyclerViewAdapter.getItem(position).getOrderid());
        });

        mRecyclerViewAdapter.setmLeftActionBtnListener((view, position) -> {
            getNavigator().navigateToGoodsOrderDetailActivity(getContext(),REQ_CODE_DETAIL, mRecyclerViewAdapter.getItem(position).getOrderid());
        });

        // The shop area opens the store page, using the clicked row's store name and store id.
        mRecyclerViewAdapter.setmShopItemListener((view, position) -> {
            getNavigator().navigateToShopStoreDetailActivity(getContext(),mRecyclerViewAdapter.getItem(position).getStorename(),mRecyclerViewAdapter.getItem(position).getStoreid());
        });
    }

    /**
     * This turns loading back on, restores the progress-bar footer and registers the load-more
     * listener again, undoing showNoMoreDataView.
     */
    private void enableLoadMoreView() {
        mUltimateRecyclerView.enableLoadmore();
        mRecyclerViewAdapter.setCustomLoadMoreView(LayoutInflater.from(getActivity())
                .inflate(R.layout.custom_bottom_progressbar, null, false));
        mUltimateRecyclerView.setOnLoadMoreListener(mPresenter::onLoadMore);
    }

    private void disableLoadMoreView() {
        mUltimateRecyclerView.disableLoadmore();
    }

    /**
     * This replaces the footer with the no-more-data layout, redraws the list and stops further
     * load-more calls.
     */
    private void showNoMoreDataView()
    {
        mRecyclerViewAdapter.setCustomLoadMoreView(LayoutInflater.from(getContext()).inflate(R.layout.no_more_data, null, false));
        mRecyclerViewAdapter.notifyDataSetChanged();
        mUltimateRecyclerView.disableLoadmore();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            state = getArguments().getString(EXTRA_STATE);
        }
        initializeDependencyInjector();
        // The capacity of 2 matches the two subscriptions added below.
        subscriptions = new ArrayList<>(2);
        subscriptions.add(
                RxBus.getDefault().toObserverable(OrderCancelSucceedEvent.class).subscribe(event -> {
                    // The event refreshes the list only while this fragment is visible; hidden
                    // instances ignore it.
                    if (isVisible()) {
                        mPresenter.onRefresh();
                    }
                })
        );

        subscriptions.add(
                RxBus.getDefault().toObserverable(OrderListCancelSucceedEvent.class).subscribe(event -> {
                    if (isVisible()) {
                        mPresenter.onRefresh();
                    }
                })
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupUI();
        // The view is attached before loadFirst so the first result has a view to be delivered to.
        mPresenter.attachView(this);
        mPresenter.loadFirst(state);
    }


    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tears down the presenter together with the view that attachView gave it in
        // onViewCreated.
        mPresenter.onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes both bus listeners when the fragment is destroyed, so events no longer
        // trigger a refresh on this fragment.
        if (!subscriptions.isEmpty()) {
            for (Subscription s : subscriptions) {
                if (!s.isUnsubscribed()) {
                    s.unsubscribe();
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_DETAIL:
                if(resultCode == Activity.RESULT_OK) {
                    mPresenter.onRefresh();
                }
                break;
        }

    }

    @Override
    public void render(List<GoodsOrderResponse.GoodsOrder> dataList) {
        // An empty list shows the empty view and leaves the footer as it was. A null list takes
        // the else branch and ends with the no-more-data footer.
        if (dataList != null && dataList.size() == 0) {
            showEmptyView(null,null);
        }else{
            mRecyclerViewAdapter.notifyDataSetChanged(dataList);
            // A page of 16 or more counts as full and may have more behind it. For example, 16
            // items enable load-more, while 15 show the no-more-data footer.
            if(dataList != null && dataList.size() >= 16)
            {
                enableLoadMoreView();
            }else{
                showNoMoreDataView();
            }
        }
    }

    @Override
    public void onRefreshComplete(List<GoodsOrderResponse.GoodsOrder> dataList) {
        mUltimateRecyclerView.setRefreshing(false);
        // The adapter is cleared first, so a refresh replaces the list instead of appending to it.
        mRecyclerViewAdapter.clear();
        render(dataList);
    }

    @Override
    public void onLoadMoreComplete(List<GoodsOrderResponse.GoodsOrder> dataList) {
        // Each item is inserted at index getAdapterItemCount(), which appends it at the end in
        // order. An empty page disables load-more instead.
        if (dataList != null && dataList.size() > 0) {
            for (GoodsOrderResponse.GoodsOrder item : dataList) {
                mRecyclerViewAdapter.insert(item,mRecyclerViewAdapter.getAdapterItemCount());
            }
        }else{
            disableLoadMoreView();
        }

        // A short page also ends paging. For example, 10 items are appended and then the
        // no-more-data footer is shown, and 0 items both disable loading and show that footer. A
        // null page only disables loading.
        if(dataList != null && dataList.size() < 16)
        {
            showNoMoreDataView();
        }
    }

    @Override
    public void onRefreshError() {
        // This only stops the refresh spinner; the rows already shown are kept.
        mUltimateRecyclerView.setRefreshing(false);
    }

    @Override
    public void onLoadMoreError() {
        // After a failed page, load-more stays off until a later render with a full page turns it
        // back on.
        disableLoadMoreView();
    }

    @Override
    public void onCancelSuccess() {
        mPresenter.onRefresh();
    }

    @Override
    public void onDeliverySuccess() {
        mPresenter.onRefresh();
    }

    @Override
    public void showProgress() {
        // Hiding first avoids showing the same dialog twice. The dialog is an indeterminate
        // spinner that the user cannot cancel.
        hideProgress();
        if (progress == null) {
            progress = new MaterialDialog.Builder(getActivity())
                    .progress(true, 0).cancelable(false).content(getString(R.string.gl_wait_msg)).build();
        }
        progress.show();
    }

    @Override
    public void hideProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

}
