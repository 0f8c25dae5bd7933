/*
 * Looks up four views of ShopStoreDetailActivity by resource id and stores them in its
 * package-visible fields, then clears them again on unbind. bind must run after the layout is set,
 * because findRequiredView throws when an id is absent, and the quoted field name is used in that
 * error message.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class ShopStoreDetailActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.ShopStoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The content id fills MContent and list_view fills listView, so renaming an id in the layout
   * must be matched here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_photo, "field 'shopPhoto'");
    target.shopPhoto = finder.castView(view, R.id.shop_photo, "field 'shopPhoto'");
    view = finder.findRequiredView(source, R.id.adr, "field 'adr'");
    target.adr = finder.castView(view, R.id.adr, "field 'adr'");
    view = finder.findRequiredView(source, R.id.content, "field 'MContent'");
    target.MContent = finder.castView(view, R.id.content, "field 'MContent'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
  }

  /**
   * Nulls the same four fields so the activity stops holding its view tree once unbound.
   */
  @Override public void unbind(T target) {
    target.shopPhoto = null;
    target.adr = null;
    target.MContent = null;
    target.listView = null;
  }
}
