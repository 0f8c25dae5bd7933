/*
 * Attaches the views of an inflated HomeFragment layout to the fragment's view fields, and
 * detaches them again. The binder follows the ButterKnife ViewBinder contract. In bind, each of
 * the twelve fields gets the view whose resource ID matches its @Bind annotation. In unbind, the
 * same twelve fields are set back to null, so the fragment stops holding its views. Adding or
 * removing a bound field in HomeFragment means changing both methods here in step.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.melnotia.chixia.life.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up in source (the inflated root) in two steps. findRequiredView finds it
     * and fails with the quoted field description if the ID is absent. castView then casts it to
     * the target field's type. The field assignments are independent of one another, so their
     * order only decides which missing view is reported first.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The "field 'mScrollView'" text only names the field in the error message when the lookup
        // or cast fails; it plays no part in finding the view.
        view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
        target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
        view = finder.findRequiredView(source, R.id.tool_bar_title, "field 'mToolBarTitle'");
        target.mToolBarTitle = finder.castView(view, R.id.tool_bar_title, "field 'mToolBarTitle'");
        view = finder.findRequiredView(source, R.id.id_tool_bar, "field 'mIdToolBar'");
        target.mIdToolBar = finder.castView(view, R.id.id_tool_bar, "field 'mIdToolBar'");
        view = finder.findRequiredView(source, R.id.slider_banner, "field 'mSliderBanner'");
        target.mSliderBanner = finder.castView(view, R.id.slider_banner, "field 'mSliderBanner'");
        view = finder.findRequiredView(source, R.id.module_viewpager, "field 'mModuleViewpager'");
        target.mModuleViewpager = finder.castView(view, R.id.module_viewpager, "field 'mModuleViewpager'");
        view = finder.findRequiredView(source, R.id.tel_img, "field 'mTelImg'");
        target.mTelImg = finder.castView(view, R.id.tel_img, "field 'mTelImg'");
        view = finder.findRequiredView(source, R.id.lottery_img, "field 'mLotteryImg'");
        target.mLotteryImg = finder.castView(view, R.id.lottery_img, "field 'mLotteryImg'");
        view = finder.findRequiredView(source, R.id.home_webview, "field 'mHomeWebView'");
        target.mHomeWebView = finder.castView(view, R.id.home_webview, "field 'mHomeWebView'");
        view = finder.findRequiredView(source, R.id.message_iv, "field 'mMessageIv'");
        target.mMessageIv = finder.castView(view, R.id.message_iv, "field 'mMessageIv'");
        view = finder.findRequiredView(source, R.id.home_notice_vf, "field 'mHomeNoticeVf'");
        target.mHomeNoticeVf = finder.castView(view, R.id.home_notice_vf, "field 'mHomeNoticeVf'");
        view = finder.findRequiredView(source, R.id.home_notice_container, "field 'mHomeNoticeContainer'");
        target.mHomeNoticeContainer = finder.castView(view, R.id.home_notice_container, "field 'mHomeNoticeContainer'");
        view = finder.findRequiredView(source, R.id.home_notice_iv, "field 'mHomeNoticeIv'");
        target.mHomeNoticeIv = finder.castView(view, R.id.home_notice_iv, "field 'mHomeNoticeIv'");
    }

    /**
     * Clears exactly the fields that bind assigned. Once this runs, any HomeFragment code that
     * touches these fields before the next bind will find them null.
     */
    @Override
    public void unbind(T target) {
        target.mScrollView = null;
        target.mToolBarTitle = null;
        target.mIdToolBar = null;
        target.mSliderBanner = null;
        target.mModuleViewpager = null;
        target.mTelImg = null;
        target.mLotteryImg = null;
        target.mHomeWebView = null;
        target.mMessageIv = null;
        target.mHomeNoticeVf = null;
        target.mHomeNoticeContainer = null;
        target.mHomeNoticeIv = null;
    }
}
