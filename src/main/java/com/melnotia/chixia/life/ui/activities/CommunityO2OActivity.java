/*
 * Shows nearby convenience sellers: a rotating banner on top and one seller list tab for each
 * convenience type. onCreate builds the Dagger component, binds the views and the search click,
 * attaches the presenter and calls loadFirst. The presenter then calls back render for the tabs
 * and renderAd for the banner. The component is kept for the hosted fragments through
 * getComponent, and a fragment's item callback opens that seller's detail page.
 */
package com.melnotia.chixia.life.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.data.entities.ConvenienceBannerResponse;
import com.melnotia.chixia.life.data.entities.ConvenienceResponse;
import com.melnotia.chixia.life.data.entities.ConvenienceTypeResponse;
import com.melnotia.chixia.life.injections.components.CommunityO2OComponent;
import com.melnotia.chixia.life.injections.components.DaggerCommunityO2OComponent;
import com.melnotia.chixia.life.injections.modules.CommunityO2OModule;
import com.melnotia.chixia.life.mvp.presenters.CommunityO2OPresenter;
import com.melnotia.chixia.life.mvp.views.CommunityO2OView;
import com.melnotia.chixia.life.ui.adapters.CommunityO2OViewPagerAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.fragments.SellerListFragment;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.commons.OSSFileHelper;
import com.melnotia.library.injections.HasComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class CommunityO2OActivity extends ToolBarActivity implements CommunityO2OView, SellerListFragment.OnListFragmentInteractionListener, HasComponent<CommunityO2OComponent>, Drillable {
    /**
     * Auto-turn delay in milliseconds, used by renderAd; onResume passes the same value as a
     * literal.
     */
    private static final int CYClE_DELAY = 3000;
    private static final String EXTRA_BANNER_DATA = "extra.banner.data";
    /**
     * Extra key for the record id; makeDrillIntent writes the same key as a literal string.
     */
    public static final String EXTRA_RID = "rid";
    private static final String TAG = CommunityO2OActivity.class.getSimpleName();
    private CommunityO2OViewPagerAdapter communityO2OViewPagerAdapter;
    @Bind({R.id.banner_slider_layout})
    ConvenientBanner mBannerSliderLayout;
    @Inject
    CommunityO2OPresenter mCommunityO2OPresenter;
    /**
     * Built once in onCreate and handed to hosted fragments through getComponent, which returns
     * null before that.
     */
    private CommunityO2OComponent mComponent;
    @Bind({R.id.id_tab_layout})
    TabLayout mIdTabLayout;
    @Bind({R.id.search_layout})
    View mSearchView;
    @Bind({R.id.vp_shopFragment_pager})
    ViewPager mVpShopFragmentPager;

    @Inject
    OSSFileHelper ossFileHelper;

    public static Intent getCallingIntent(Context paramContext) {
        return new Intent(paramContext, CommunityO2OActivity.class);
    }

    @SuppressLint({"NewApi"})
    private void setupUI() {
        setToolbarTitle("周边便民");
        ButterKnife.bind(this);
    }

    private void bindListener() {
        // Taps within one second of an accepted one are dropped, so the search page is not opened
        // twice.
        RxView.clicks(this.mSearchView).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(view -> getNavigator().navigateToSearchSellerActivity(getContext()));
    }

    private void initializeDependencyInjector() {
        this.mComponent = DaggerCommunityO2OComponent.builder().activityModule(getActivityModule()).globalComponent(getGlobalComponent()).communityO2OModule(new CommunityO2OModule()).build();
        this.mComponent.inject(this);
    }

    @Override
    public Intent makeDrillIntent(String rid) {
        Intent intent = new Intent();
        intent.putExtra("rid", rid);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must precede attachView, and view binding must precede the listener setup that
        // uses the views.
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_community_o2o);
        initializeDependencyInjector();
        setupUI();
        bindListener();
        this.mCommunityO2OPresenter.attachView(this);
        this.mCommunityO2OPresenter.loadFirst();
    }


    @Override
    protected void onPause() {
        super.onPause();
        this.mBannerSliderLayout.stopTurning();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turning resumes only when the banner has more than one child view.
        if (this.mBannerSliderLayout.getChildCount() > 1) {
            this.mBannerSliderLayout.startTurning(3000L);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mCommunityO2OPresenter.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void render(ConvenienceTypeResponse convenienceTypeResponse) {
        // TabLayout mode 1 is MODE_FIXED and 0 is MODE_SCROLLABLE, so 3 types share the width
        // while 7 types scroll.
        if (convenienceTypeResponse.getList().size() < 5) {
            this.mIdTabLayout.setTabMode(1);
        } else {
            this.mIdTabLayout.setTabMode(0);
        }
        List<Fragment> fragments = new ArrayList<>(convenienceTypeResponse.getList().size());
        for (int i = 0; i < convenienceTypeResponse.getList().size(); i++) {
            // One seller list fragment per type, keyed by the type's rid, in the same order as the
            // tabs.
            SellerListFragment fragment = SellerListFragment.newInstance(convenienceTypeResponse.getList().get(i).getRid(), null, true);
            fragments.add(fragment);
        }
        this.communityO2OViewPagerAdapter = new CommunityO2OViewPagerAdapter(getSupportFragmentManager(), convenienceTypeResponse, fragments);
        this.mVpShopFragmentPager.setAdapter(this.communityO2OViewPagerAdapter);
        // setupWithViewPager builds the tabs from the new adapter, so it runs after setAdapter.
        this.mIdTabLayout.setupWithViewPager(this.mVpShopFragmentPager);
    }

    @Override
    public void renderAd(ConvenienceBannerResponse convenienceBannerResponse) {
        // A null or empty list leaves the banner as it was.
        if (convenienceBannerResponse.getList() != null && convenienceBannerResponse.getList().size() > 0) {
            mBannerSliderLayout.setVisibility(View.VISIBLE);
            // Turning stops before the pages are replaced and restarts once they are set.
            mBannerSliderLayout.stopTurning();
            mBannerSliderLayout.setPages(() -> new NetImageHolderView(), convenienceBannerResponse.getList())
                    .setPageIndicator(new int[]{R.drawable.indicator_selected, R.drawable.indicator_unselected})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(position -> {
                    });
            // A single banner page is not auto-turned.
            if (convenienceBannerResponse.getList().size() > 1) {
                mBannerSliderLayout.startTurning(CYClE_DELAY);
            }
        }
    }

    @Override
    public void onListFragmentInteraction(ConvenienceResponse.Convenience item) {
        getNavigator().navigateToSellerDetailActivity(getContext(), item.getRid(), item.getTitle());
    }

    @Override
    public CommunityO2OComponent getComponent() {
        return this.mComponent;
    }

    /**
     * The banner calls createView to make the page's ImageView and UpdateUI to fill it, and the
     * imageView field links the two calls.
     */
    public class NetImageHolderView implements Holder<ConvenienceBannerResponse.Banner> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            this.imageView = new ImageView(context);
            // FIT_XY stretches the photo to fill the banner, which can distort its aspect ratio.
            this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return this.imageView;
        }


        @Override
        public void UpdateUI(Context context, int position, ConvenienceBannerResponse.Banner data) {
            AlbumDisplayUtils.displayBigBannerAlbumFromCDN(this.imageView, data.getPhoto());
        }
    }
}
