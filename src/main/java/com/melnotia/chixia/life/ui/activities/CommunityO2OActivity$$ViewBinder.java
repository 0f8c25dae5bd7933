/*
 * Binds the O2O activity's search area, banner, tab layout and view pager by resource id, and
 * clears them on unbind.
 */
package com.melnotia.chixia.life.ui.activities;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.melnotia.chixia.life.R;

public class CommunityO2OActivity$$ViewBinder<T extends CommunityO2OActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The description string is used in the error message if the id is missing from the
        // source.
        view = finder.findRequiredView(source, R.id.search_layout, "field 'mSearchView'");
        // The search field is declared as a plain View, so no cast is needed.
        target.mSearchView = view;
        view = finder.findRequiredView(source, R.id.banner_slider_layout, "field 'mBannerSliderLayout'");
        // castView turns the found view into the field's type; a view of a different type fails at
        // this point.
        target.mBannerSliderLayout = finder.castView(view, R.id.banner_slider_layout, "field 'mBannerSliderLayout'");
        view = finder.findRequiredView(source, R.id.id_tab_layout, "field 'mIdTabLayout'");
        target.mIdTabLayout = finder.castView(view, R.id.id_tab_layout, "field 'mIdTabLayout'");
        view = finder.findRequiredView(source, R.id.vp_shopFragment_pager, "field 'mVpShopFragmentPager'");
        target.mVpShopFragmentPager = finder.castView(view, R.id.vp_shopFragment_pager, "field 'mVpShopFragmentPager'");
    }

    /**
     * Setting each field to null drops the references to the views once the activity has finished
     * with them.
     */
    @Override
    public void unbind(T target) {
        target.mSearchView = null;
        target.mBannerSliderLayout = null;
        target.mIdTabLayout = null;
        target.mVpShopFragmentPager = null;
    }
}
