/*
 * Looks up the five views PayMoneyDetailActivity needs in its inflated layout and stores them in
 * its fields, then nulls those fields again on unbind. ButterKnife.bind and ButterKnife.unbind in
 * the activity drive these two calls.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

// Generated code from Butter Knife. Do not modify!
public class PayMoneyDetailActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.PayMoneyDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids fails here at bind time instead
   * of leaving a null field. castView converts each view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.house_name, "field 'houseName'");
    target.houseName = finder.castView(view, R.id.house_name, "field 'houseName'");
    view = finder.findRequiredView(source, R.id.pay_for, "field 'payFor'");
    target.payFor = finder.castView(view, R.id.pay_for, "field 'payFor'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.all_money, "field 'mAllMoney'");
    target.mAllMoney = finder.castView(view, R.id.all_money, "field 'mAllMoney'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'mPayType'");
    target.mPayType = finder.castView(view, R.id.pay_type, "field 'mPayType'");
  }

  @Override public void unbind(T target) {
    target.houseName = null;
    target.payFor = null;
    target.listView = null;
    target.mAllMoney = null;
    target.mPayType = null;
  }
}
