/*
 * Copies five views, including a nested RecyclerView, from a payment history row into a
 * PayMoneyHistoryAdapter.ViewHolder and releases them again. bind finds each view by id in the
 * source, casts it to the field's type and stores it. unbind nulls the same five fields so the
 * holder stops referencing the row's views. Each lookup fails if its id is absent, and the quoted
 * text names the field in that error.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class PayMoneyHistoryAdapter$ViewHolder$$ViewBinder<T extends com.melnotia.chixia.life.ui.adapters.PayMoneyHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.house_name, "field 'mHouseName'");
    target.mHouseName = finder.castView(view, R.id.house_name, "field 'mHouseName'");
    view = finder.findRequiredView(source, R.id.pay_time, "field 'mPayTime'");
    target.mPayTime = finder.castView(view, R.id.pay_time, "field 'mPayTime'");
    // pay_pro is cast to a RecyclerView, so the layout must hold a RecyclerView under that id.
    view = finder.findRequiredView(source, R.id.pay_pro, "field 'mPayPro'");
    target.mPayPro = finder.castView(view, R.id.pay_pro, "field 'mPayPro'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'mPayType'");
    target.mPayType = finder.castView(view, R.id.pay_type, "field 'mPayType'");
    view = finder.findRequiredView(source, R.id.pay_money, "field 'mPayMoney'");
    target.mPayMoney = finder.castView(view, R.id.pay_money, "field 'mPayMoney'");
  }

  @Override
  public void unbind(T target) {
    target.mHouseName = null;
    target.mPayTime = null;
    target.mPayPro = null;
    target.mPayType = null;
    target.mPayMoney = null;
  }
}
