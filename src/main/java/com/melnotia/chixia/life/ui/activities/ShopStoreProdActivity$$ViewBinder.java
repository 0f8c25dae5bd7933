/*
 * Looks up the six views the product screen needs from the given source by resource id, casts each
 * to the type of the matching field on the target activity, and assigns it. Unbind later clears
 * the same six fields to null, so the two methods must always list the same fields.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.widgets.verticalslide.DragLayout;

public class ShopStoreProdActivity$$ViewBinder<T extends ShopStoreProdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the source, and the quoted string names the
   * field in that error; castView performs the matching check against the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.all_money, "field 'allMoney'");
    target.allMoney = finder.castView(view, R.id.all_money, "field 'allMoney'");
    view = finder.findRequiredView(source, R.id.all_point, "field 'allPoint'");
    target.allPoint = finder.castView(view, R.id.all_point, "field 'allPoint'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy'");
    target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
    view = finder.findRequiredView(source, R.id.pay_for_layout, "field 'mPayForLayout'");
    target.mPayForLayout = finder.castView(view, R.id.pay_for_layout, "field 'mPayForLayout'");
    view = finder.findRequiredView(source, R.id.draglayout, "field 'mDraglayout'");
    target.mDraglayout = finder.castView(view, R.id.draglayout, "field 'mDraglayout'");
  }

  /**
   * Nulling the fields lets the activity drop its view references once it is torn down; any field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.allMoney = null;
    target.allPoint = null;
    target.btnAdd = null;
    target.btnBuy = null;
    target.mPayForLayout = null;
    target.mDraglayout = null;
  }
}
