/*
 * Binds the nine row widgets of ShopCarChildAdapter.ViewHolder to their views by id and clears
 * them again. ButterKnife.bind in the holder's constructor leads to bind, and unbind nulls the
 * same nine fields.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class ShopCarChildAdapter$ViewHolder$$ViewBinder<T extends ShopCarChildAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps: findRequiredView looks the id up under source and fails
   * with the quoted field name if it is absent, then castView converts it to the field's declared
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.store_status, "field 'storeStatus'");
    target.storeStatus = finder.castView(view, R.id.store_status, "field 'storeStatus'");
    view = finder.findRequiredView(source, R.id.photo, "field 'photo'");
    target.photo = finder.castView(view, R.id.photo, "field 'photo'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.pnom, "field 'pnom'");
    target.pnom = finder.castView(view, R.id.pnom, "field 'pnom'");
    view = finder.findRequiredView(source, R.id.num_del, "field 'numDel'");
    target.numDel = finder.castView(view, R.id.num_del, "field 'numDel'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.num_add, "field 'numAdd'");
    target.numAdd = finder.castView(view, R.id.num_add, "field 'numAdd'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.point, "field 'point'");
    target.point = finder.castView(view, R.id.point, "field 'point'");
  }

  /**
   * Nulls the same nine fields that bind set, so the holder stops referencing the row's views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.storeStatus = null;
    target.photo = null;
    target.name = null;
    target.pnom = null;
    target.numDel = null;
    target.num = null;
    target.numAdd = null;
    target.price = null;
    target.point = null;
  }
}
