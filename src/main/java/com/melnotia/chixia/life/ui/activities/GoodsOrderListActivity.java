/*
 * Shows the user's goods orders in tabs, one list fragment per order state, paged by a ViewPager
 * that is linked to the toolbar's tab layout. onCreate binds views and builds an order component
 * that later callers can read through getComponent. It also supplies a drill intent that carries
 * only an id extra.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.injections.components.DaggerOrderComponent;
import com.melnotia.chixia.life.injections.components.OrderComponent;
import com.melnotia.chixia.life.ui.adapters.GoodsOrderFragmentPagerAdapter;
import com.melnotia.chixia.life.ui.base.TabActivity;
import com.melnotia.chixia.life.ui.fragments.GoodsOrderListFragment;
import com.melnotia.library.injections.HasComponent;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderListActivity extends TabActivity
        implements TabLayout.OnTabSelectedListener, HasComponent<OrderComponent>, Drillable {

    @Bind(R.id.goods_order_view_pager)
    ViewPager goodsOrderViewPager;

    private GoodsOrderFragmentPagerAdapter mPagerAdapter;

    /**
     * Parallel arrays: each index pairs a state code, which is passed to that tab's fragment, with
     * the tab title shown for it. Both arrays have five entries, so they must keep the same length
     * and order.
     */
    private String[] tabStates = {"-1","00","01","02", "04"};
    private String[] tabNames = {"全部", "待付款","待发货","待收货", "已完成"};

    private OrderComponent component;

    public static final String EXTRA_RID = "rid";

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, GoodsOrderListActivity.class);
    }

    private void initializeDependencyInjector() {
        this.component =
                DaggerOrderComponent.builder().globalComponent(getGlobalComponent())
                        .activityModule(getActivityModule()).build();
        component.inject(this);
    }

    private void setupUI() {
        setToolbarTitle("我的订单");

        // Creates one fragment per state, in tab order, so index 0 holds the "-1" list.
        List<Fragment> fragments = new ArrayList<>(tabStates.length);
        for (int i = 0; i < tabStates.length; i++){
            GoodsOrderListFragment fragment = GoodsOrderListFragment.newInstance(tabStates[i]);
            fragments.add(fragment);
        }

        mPagerAdapter = new GoodsOrderFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabNames);
        goodsOrderViewPager.setAdapter(mPagerAdapter);
        // Tab titles come from the adapter built with tabNames. Scrollable mode lets all five
        // titles fit on narrow screens.
        getTabLayout().setupWithViewPager(goodsOrderViewPager);
        getTabLayout().setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_order_list);
        // Views are bound before setupUI, which uses goodsOrderViewPager.
        ButterKnife.bind(this);

        initializeDependencyInjector();

        setupUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Returns null until onCreate has run initializeDependencyInjector.
     */
    @Override
    public OrderComponent getComponent() {
        return component;
    }

    /**
     * The returned intent has no target component; it only holds the id under EXTRA_RID.
     */
    @Override
    public Intent makeDrillIntent(String id) {
        Intent i = new Intent();
        i.putExtra(EXTRA_RID, id);

        return i;
    }
}
