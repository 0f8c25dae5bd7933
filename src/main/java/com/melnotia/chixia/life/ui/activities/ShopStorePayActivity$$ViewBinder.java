/*
 * Connects the pay screen's layout views to the activity's fields and releases them again. bind
 * looks up each required view by its resource id in source, casts it to the field's declared type
 * and assigns it to target. unbind sets the same nineteen fields to null, so the activity stops
 * holding the view tree. bind must run after the layout has been set on the source. The fields in
 * both methods must match the activity's @Bind fields one for one.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class ShopStorePayActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.ShopStorePayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. The quoted field description is what the
    // finder reports if a view is missing or has the wrong type, which makes a broken layout id
    // easy to trace.
    View view;
    view = finder.findRequiredView(source, R.id.house_name, "field 'houseName'");
    target.houseName = finder.castView(view, R.id.house_name, "field 'houseName'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_phone, "field 'userPhone'");
    target.userPhone = finder.castView(view, R.id.user_phone, "field 'userPhone'");
    view = finder.findRequiredView(source, R.id.shopname, "field 'shopname'");
    target.shopname = finder.castView(view, R.id.shopname, "field 'shopname'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.pay_btn, "field 'payBtn'");
    target.payBtn = finder.castView(view, R.id.pay_btn, "field 'payBtn'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.all_money, "field 'allMoney'");
    target.allMoney = finder.castView(view, R.id.all_money, "field 'allMoney'");
    view = finder.findRequiredView(source, R.id.all_point, "field 'allPoint'");
    target.allPoint = finder.castView(view, R.id.all_point, "field 'allPoint'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'mPayType'");
    target.mPayType = finder.castView(view, R.id.pay_type, "field 'mPayType'");
    view = finder.findRequiredView(source, R.id.little_price, "field 'mLittlePrice'");
    target.mLittlePrice = finder.castView(view, R.id.little_price, "field 'mLittlePrice'");
    view = finder.findRequiredView(source, R.id.little_point, "field 'mLittlePoint'");
    target.mLittlePoint = finder.castView(view, R.id.little_point, "field 'mLittlePoint'");
    view = finder.findRequiredView(source, R.id.integral, "field 'mIntegral'");
    target.mIntegral = finder.castView(view, R.id.integral, "field 'mIntegral'");
    view = finder.findRequiredView(source, R.id.integral_view, "field 'mIntegralView'");
    target.mIntegralView = finder.castView(view, R.id.integral_view, "field 'mIntegralView'");
    view = finder.findRequiredView(source, R.id.integral_text, "field 'mIntegralText'");
    target.mIntegralText = finder.castView(view, R.id.integral_text, "field 'mIntegralText'");
    view = finder.findRequiredView(source, R.id.shopname_view, "field 'mShopnameView'");
    target.mShopnameView = finder.castView(view, R.id.shopname_view, "field 'mShopnameView'");
    view = finder.findRequiredView(source, R.id.coupon_layout, "field 'mCouponLayout'");
    target.mCouponLayout = finder.castView(view, R.id.coupon_layout, "field 'mCouponLayout'");
    // mCoupon is bound to full_money_text, and mMaxPoint to max_point_tv, so their field names and
    // ids differ. Renaming either id means updating both the find and the cast call.
    view = finder.findRequiredView(source, R.id.full_money_text, "field 'mCoupon'");
    target.mCoupon = finder.castView(view, R.id.full_money_text, "field 'mCoupon'");
    view = finder.findRequiredView(source, R.id.max_point_tv, "field 'mMaxPoint'");
    target.mMaxPoint = finder.castView(view, R.id.max_point_tv, "field 'mMaxPoint'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order as bind. After this, any listener that still fires and
    // reads these fields sees null.
    target.houseName = null;
    target.userName = null;
    target.userPhone = null;
    target.shopname = null;
    target.listView = null;
    target.payBtn = null;
    target.remark = null;
    target.allMoney = null;
    target.allPoint = null;
    target.mPayType = null;
    target.mLittlePrice = null;
    target.mLittlePoint = null;
    target.mIntegral = null;
    target.mIntegralView = null;
    target.mIntegralText = null;
    target.mShopnameView = null;
    target.mCouponLayout = null;
    target.mCoupon = null;
    target.mMaxPoint = null;
  }
}
