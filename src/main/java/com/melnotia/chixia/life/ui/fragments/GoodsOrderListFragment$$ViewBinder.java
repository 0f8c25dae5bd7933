/*
 * Binds the fragment's recycler view: bind looks up the view with id
 * goods_order_list_recycler_view in the source and casts it into mUltimateRecyclerView, and unbind
 * sets that field back to null.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class GoodsOrderListFragment$$ViewBinder<T extends GoodsOrderListFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error raised when the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.goods_order_list_recycler_view, "field 'mUltimateRecyclerView'");
    target.mUltimateRecyclerView = finder.castView(view, R.id.goods_order_list_recycler_view, "field 'mUltimateRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mUltimateRecyclerView = null;
  }
}
