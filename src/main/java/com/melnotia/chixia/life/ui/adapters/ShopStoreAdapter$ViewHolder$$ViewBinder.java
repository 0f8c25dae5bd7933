/*
 * Binds the three views of a ShopStoreAdapter row to the holder's fields and sets them back to
 * null on unbind. ButterKnife.bind(this, itemView) in the holder constructor drives bind, so it
 * runs only for holders built with isItem true.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class ShopStoreAdapter$ViewHolder$$ViewBinder<T extends ShopStoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the row layout lacks the id, so
    // every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.shop_photo, "field 'shopPhoto'");
    target.shopPhoto = finder.castView(view, R.id.shop_photo, "field 'shopPhoto'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.adr, "field 'adr'");
    target.adr = finder.castView(view, R.id.adr, "field 'adr'");
  }

  @Override public void unbind(T target) {
    target.shopPhoto = null;
    target.name = null;
    target.adr = null;
  }
}
