/*
 * Copies the activity's ten layout views into its fields and clears them again. bind looks up each
 * view by id in the source through the finder, casts it to the field's type and assigns it. unbind
 * sets the same fields back to null so the target no longer holds the views. The quoted field
 * names are passed along for the finder's error messages.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.slider.library.SliderLayout;
import com.melnotia.chixia.life.R;

/**
 * T is limited to the detail activity so that the binder can write that activity's package-visible
 * fields directly.
 */
public class IntegralMallDetailActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.IntegralMallDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup before each result is cast into its field.
    View view;
    // Each view is required: findRequiredView throws for a missing id instead of returning null,
    // so every field is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.banner_slider_layout, "field 'mBannerSliderLayout'");
    target.mBannerSliderLayout = finder.castView(view, R.id.banner_slider_layout, "field 'mBannerSliderLayout'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'mGoodsName'");
    target.mGoodsName = finder.castView(view, R.id.goods_name, "field 'mGoodsName'");
    view = finder.findRequiredView(source, R.id.goods_stork, "field 'mGoodsStork'");
    target.mGoodsStork = finder.castView(view, R.id.goods_stork, "field 'mGoodsStork'");
    view = finder.findRequiredView(source, R.id.goods_integral, "field 'mGoodsIntegral'");
    target.mGoodsIntegral = finder.castView(view, R.id.goods_integral, "field 'mGoodsIntegral'");
    view = finder.findRequiredView(source, R.id.goods_message, "field 'mGoodsMessage'");
    target.mGoodsMessage = finder.castView(view, R.id.goods_message, "field 'mGoodsMessage'");
    view = finder.findRequiredView(source, R.id.my_integral, "field 'mMyIntegral'");
    target.mMyIntegral = finder.castView(view, R.id.my_integral, "field 'mMyIntegral'");
    view = finder.findRequiredView(source, R.id.exchange_btn, "field 'mExchangeBtn'");
    target.mExchangeBtn = finder.castView(view, R.id.exchange_btn, "field 'mExchangeBtn'");
    view = finder.findRequiredView(source, R.id.show_more, "field 'mShowMore'");
    target.mShowMore = finder.castView(view, R.id.show_more, "field 'mShowMore'");
    view = finder.findRequiredView(source, R.id.right_image, "field 'mRightImage'");
    target.mRightImage = finder.castView(view, R.id.right_image, "field 'mRightImage'");
  }

  /**
   * Nulls exactly the fields that bind assigned; call it once the views are no longer used.
   */
  @Override
  public void unbind(T target) {
    target.scrollView = null;
    target.mBannerSliderLayout = null;
    target.mGoodsName = null;
    target.mGoodsStork = null;
    target.mGoodsIntegral = null;
    target.mGoodsMessage = null;
    target.mMyIntegral = null;
    target.mExchangeBtn = null;
    target.mShowMore = null;
    target.mRightImage = null;
  }
}
