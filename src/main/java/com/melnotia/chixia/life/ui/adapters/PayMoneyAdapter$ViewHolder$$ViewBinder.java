/*
 * Copies three views from a payment row layout into a PayMoneyAdapter.ViewHolder and clears them
 * again. bind looks up each view by its id in the source, casts it to the field's type and assigns
 * it. unbind sets the same three fields back to null.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class PayMoneyAdapter$ViewHolder$$ViewBinder<T extends com.melnotia.chixia.life.ui.adapters.PayMoneyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.ic_check, "field 'mIcCheck'");
    target.mIcCheck = finder.castView(view, R.id.ic_check, "field 'mIcCheck'");
    view = finder.findRequiredView(source, R.id.pay_name, "field 'mPayName'");
    target.mPayName = finder.castView(view, R.id.pay_name, "field 'mPayName'");
    view = finder.findRequiredView(source, R.id.pay_money, "field 'mPayMoney'");
    target.mPayMoney = finder.castView(view, R.id.pay_money, "field 'mPayMoney'");
  }

  @Override
  public void unbind(T target) {
    target.mIcCheck = null;
    target.mPayName = null;
    target.mPayMoney = null;
  }
}
