/*
 * Connects the four view fields of a shop-cart row holder to the views in its layout. bind looks
 * up each id in the source view as a required view, casts it to the field's type and stores it on
 * the target. unbind clears the same four fields, so bind must run before any of them is read.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melnotia.chixia.life.R;

public class ShopCarAdapter$ViewHolder$$ViewBinder<T extends ShopCarAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is passed in only so that the error raised for a missing id can
    // name the field.
    view = finder.findRequiredView(source, R.id.store_status, "field 'storeStatus'");
    target.storeStatus = finder.castView(view, R.id.store_status, "field 'storeStatus'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.childRecy, "field 'childRecy'");
    target.childRecy = finder.castView(view, R.id.childRecy, "field 'childRecy'");
    view = finder.findRequiredView(source, R.id.shop_name, "field 'shopName'");
    target.shopName = finder.castView(view, R.id.shop_name, "field 'shopName'");
  }

  /**
   * Nulling each field drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.storeStatus = null;
    target.name = null;
    target.childRecy = null;
    target.shopName = null;
  }
}
