/*
 * Shows a list of coupons fetched by an injected presenter and sends a tap on an item to a screen
 * chosen by the coupon's type. onCreate injects the presenter and attaches this view, and
 * onViewCreated sets the "1" filter value and asks for data. The presenter answers through render,
 * which either builds the adapter and its click listener or shows the empty view. onDestroyView
 * tells the presenter to clean up.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CouponShopResponse;
import com.melnotia.chixia.life.injections.components.MineComponent;
import com.melnotia.chixia.life.mvp.presenters.CouponPresenter;
import com.melnotia.chixia.life.mvp.views.CouponView;
import com.melnotia.chixia.life.ui.adapters.CouponAdapter;
import com.melnotia.chixia.life.ui.base.BaseFragment;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CouponFragment extends BaseFragment implements CouponView {
    private static final String TAG = CouponFragment.class.getSimpleName();
    private CouponAdapter couponAdapter;
    @Bind(R.id.evaluation_list_recycler_view)
    UltimateRecyclerView evaluationListRecyclerView;
    @Inject
    CouponPresenter mCouponPresenter;


    private void initializeDependencyInjector() {
        getComponent(MineComponent.class).inject(this);
    }

    /**
     * Needs couponAdapter already built, so it is only called from render after
     * initRecyclerViewAdapter has run.
     */
    private void bindListener() {
        couponAdapter.setOnItemChildClickListener((view, position) -> {
            CouponShopResponse.Coupon item = couponAdapter.getItem(position);
            // Type "0" opens the market, and type "1" opens the store detail for the coupon's
            // store id with an empty second argument; any other type does nothing.
            if (item.getType().equals("0")) {
                getNavigator().navigateToMarketActivity(getContext());
            } else if (item.getType().equals("1")) {
                getNavigator().navigateToShopStoreDetailActivity(getContext(),"",item.getStoreid());
            }


        });

    }


    /**
     * Makes a new adapter on each call, so a second render replaces the list rather than adding to
     * it.
     */
    private void initRecyclerViewAdapter(List<CouponShopResponse.Coupon> message) {
        couponAdapter = new CouponAdapter(message);
        evaluationListRecyclerView.setAdapter(couponAdapter);
        evaluationListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        evaluationListRecyclerView.refreshDrawableState();
    }






    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        initializeDependencyInjector();
        mCouponPresenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCouponPresenter.setIsall("1");
        mCouponPresenter.obtainData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCouponPresenter.onDestroy();
    }

    @Override
    protected int setupContentView() {
        return R.layout.activity_sell;
    }

    @Override
    public void render(List<CouponShopResponse.Coupon> message) {
        // A null list or an empty one shows the empty view and leaves any earlier adapter in
        // place.
        if (message != null && message.size() > 0) {
            initRecyclerViewAdapter(message);
            bindListener();
        } else {
            showEmptyView(null, null);
        }

    }
}
