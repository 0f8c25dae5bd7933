/*
 * Looks up each of the four cart views by resource id in the source and casts it into the matching
 * field of the activity, then clears those same fields on unbind so the activity no longer holds
 * view references.
 */
package com.melnotia.chixia.life.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class ShopCarActivity$$ViewBinder<T extends ShopCarActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from the
   * inflated layout, so bind has to run after the content view is set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.all_money, "field 'allMoney'");
    target.allMoney = (TextView) finder.castView(view, R.id.all_money, "field 'allMoney'");
    view = (View) finder.findRequiredView(source, R.id.all_point, "field 'allPoint'");
    target.allPoint = (TextView) finder.castView(view, R.id.all_point, "field 'allPoint'");
    view = (View) finder.findRequiredView(source, R.id.pay_btn, "field 'payBtn'");
    target.payBtn = (Button) finder.castView(view, R.id.pay_btn, "field 'payBtn'");
  }

  /**
   * Nulls exactly the four fields that bind fills; a field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.allMoney = null;
    target.allPoint = null;
    target.payBtn = null;
  }
}
