/*
 * Copies the name and price views from a child item layout into a
 * PayMoneyHistoryChildAdapter.ViewHolder and nulls them on unbind. Each lookup fails if its id is
 * missing, and the quoted text names the field in that failure.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class PayMoneyHistoryChildAdapter$ViewHolder$$ViewBinder<T extends com.melnotia.chixia.life.ui.adapters.PayMoneyHistoryChildAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pro_name, "field 'proName'");
    target.proName = finder.castView(view, R.id.pro_name, "field 'proName'");
    view = finder.findRequiredView(source, R.id.pro_price, "field 'proPrice'");
    target.proPrice = finder.castView(view, R.id.pro_price, "field 'proPrice'");
  }

  @Override
  public void unbind(T target) {
    target.proName = null;
    target.proPrice = null;
  }
}
