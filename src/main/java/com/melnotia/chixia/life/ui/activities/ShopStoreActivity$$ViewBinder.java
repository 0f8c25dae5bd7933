/*
 * Binds the single UltimateRecyclerView of ShopStoreActivity from the layout id
 * evaluation_list_recycler_view into ListRecyclerView, and fails if that view is missing. unbind
 * clears the field again.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class ShopStoreActivity$$ViewBinder<T extends ShopStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.evaluation_list_recycler_view, "field 'ListRecyclerView'");
    target.ListRecyclerView = (UltimateRecyclerView) finder.castView(view, R.id.evaluation_list_recycler_view, "field 'ListRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.ListRecyclerView = null;
  }
}
