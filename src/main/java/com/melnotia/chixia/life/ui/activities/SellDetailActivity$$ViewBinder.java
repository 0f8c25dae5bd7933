/*
 * Connects a SellDetailActivity's layout views to its fields by resource id, and clears those
 * fields again. bind looks up eleven required views in the source through the finder, casts each
 * one to its field's type and stores it on the target. unbind sets the same eleven fields back to
 * null. The quoted field name passed with each call describes the field for the finder's error
 * reporting.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class SellDetailActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.SellDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single View local is reused for every lookup, because each result is cast and assigned
    // before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.order_num, "field 'mOrderNum'");
    target.mOrderNum = finder.castView(view, R.id.order_num, "field 'mOrderNum'");
    view = finder.findRequiredView(source, R.id.house_name, "field 'mHouseName'");
    target.mHouseName = finder.castView(view, R.id.house_name, "field 'mHouseName'");
    view = finder.findRequiredView(source, R.id.order_name, "field 'mOrderName'");
    target.mOrderName = finder.castView(view, R.id.order_name, "field 'mOrderName'");
    view = finder.findRequiredView(source, R.id.order_tel, "field 'mOrderTel'");
    target.mOrderTel = finder.castView(view, R.id.order_tel, "field 'mOrderTel'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'mOrderTime'");
    target.mOrderTime = finder.castView(view, R.id.order_time, "field 'mOrderTime'");
    view = finder.findRequiredView(source, R.id.sell_name, "field 'mSellName'");
    target.mSellName = finder.castView(view, R.id.sell_name, "field 'mSellName'");
    view = finder.findRequiredView(source, R.id.sell_money, "field 'mSellMoney'");
    target.mSellMoney = finder.castView(view, R.id.sell_money, "field 'mSellMoney'");
    view = finder.findRequiredView(source, R.id.sell_num, "field 'mSellNum'");
    target.mSellNum = finder.castView(view, R.id.sell_num, "field 'mSellNum'");
    view = finder.findRequiredView(source, R.id.sell_type, "field 'mSellType'");
    target.mSellType = finder.castView(view, R.id.sell_type, "field 'mSellType'");
    view = finder.findRequiredView(source, R.id.sell_time, "field 'mSellTime'");
    target.mSellTime = finder.castView(view, R.id.sell_time, "field 'mSellTime'");
    // castView takes its type from the target field, so this view becomes a LinearLayout while the
    // other ten become TextViews.
    view = finder.findRequiredView(source, R.id.order_linear_layout, "field 'mOrderLinearLayout'");
    target.mOrderLinearLayout = finder.castView(view, R.id.order_linear_layout, "field 'mOrderLinearLayout'");
  }

  /**
   * unbind clears every field that bind set, so the activity no longer refers to the views once it
   * has been unbound.
   */
  @Override
  public void unbind(T target) {
    target.mOrderNum = null;
    target.mHouseName = null;
    target.mOrderName = null;
    target.mOrderTel = null;
    target.mOrderTime = null;
    target.mSellName = null;
    target.mSellMoney = null;
    target.mSellNum = null;
    target.mSellType = null;
    target.mSellTime = null;
    target.mOrderLinearLayout = null;
  }
}
