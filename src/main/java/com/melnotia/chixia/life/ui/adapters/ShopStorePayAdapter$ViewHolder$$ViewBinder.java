/*
 * Attaches the five views of a ShopStorePayAdapter row to the holder's fields and nulls them on
 * unbind. ButterKnife.bind in that holder's constructor runs bind for every holder created.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class ShopStorePayAdapter$ViewHolder$$ViewBinder<T extends ShopStorePayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is missing from
    // view_shopstore_pay, so all five ids must stay in that layout.
    view = finder.findRequiredView(source, R.id.photo, "field 'photo'");
    target.photo = finder.castView(view, R.id.photo, "field 'photo'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.point, "field 'point'");
    target.point = finder.castView(view, R.id.point, "field 'point'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
  }

  @Override public void unbind(T target) {
    target.photo = null;
    target.name = null;
    target.price = null;
    target.point = null;
    target.num = null;
  }
}
