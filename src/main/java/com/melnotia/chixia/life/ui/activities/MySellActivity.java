/*
 * Hosts a two-tab screen: a view pager holding CouponFragment and SellFragment under a fixed-width
 * tab strip. onCreate sets the layout and binds the pager, then setupUI builds the fragment
 * adapter, styles the tab layout and links it to the pager. getComponent gives hosted code a
 * MineComponent and builds a new one on every call. makeDrillIntent returns an intent with no
 * target that carries its key under "rid".
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.injections.components.DaggerMineComponent;
import com.melnotia.chixia.life.injections.components.MineComponent;
import com.melnotia.chixia.life.injections.modules.MineModule;
import com.melnotia.chixia.life.ui.adapters.FragmentAdapter;
import com.melnotia.chixia.life.ui.base.TabActivity;
import com.melnotia.chixia.life.ui.fragments.CouponFragment;
import com.melnotia.chixia.life.ui.fragments.SellFragment;
import com.melnotia.library.injections.HasComponent;

import timber.log.Timber;

public class MySellActivity extends TabActivity implements HasComponent<MineComponent>, Drillable {

    private static final String TAG = MySellActivity.class.getSimpleName();
    /**
     * Filled by ButterKnife.bind in onCreate, which runs before setupUI uses it.
     */
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MySellActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_my_sell);
        ButterKnife.bind(this);
        setupUI();
    }

    private void setupUI() {
        // Tabs appear in the order the fragments are added, so the coupon fragment is the first
        // tab.
        FragmentAdapter adapter = new FragmentAdapter(
                getSupportFragmentManager());
        adapter.addFragment(new CouponFragment(), "商城");
        adapter.addFragment(new SellFragment(), "消费券");
        setToolbarTitle("优惠券");
        // mTabLayout is not declared here and comes from TabActivity.
        mTabLayout.setBackgroundColor(getResources().getColor(R.color.white));
        mTabLayout.setTabTextColors(getResources().getColor(R.color.grey_9e9e9e), getResources().getColor(R.color.colorPrimary));
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        // The pager gets its adapter before setupWithViewPager, so the tab strip has pages to
        // mirror when it is linked.
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // In fixed mode the tabs share the strip's width and do not scroll.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }


    @Override
    public MineComponent getComponent() {
        // Nothing is cached, so each caller gets its own component instance, built from the
        // activity module, the global component and a new MineModule.
        return DaggerMineComponent.builder().activityModule(getActivityModule()).globalComponent(getGlobalComponent()).mineModule(new MineModule()).build();
    }

    @Override
    public Intent makeDrillIntent(String key) {
        Intent intent = new Intent();
        // This literal is the same key as MyLotteryActivity.EXTRA_RID.
        intent.putExtra("rid", key);
        return intent;
    }
}
