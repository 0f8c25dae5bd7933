/*
 * Assigns the view with id ultimate_recycler_view to MessageBoxActivity.mUltimateRecyclerView on
 * bind, and sets that field back to null on unbind.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class MessageBoxActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.MessageBoxActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view or a view of the wrong type is reported with the field name given here.
    view = (View) finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'mUltimateRecyclerView'");
    target.mUltimateRecyclerView = (UltimateRecyclerView) finder.castView(view, R.id.ultimate_recycler_view, "field 'mUltimateRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the reference keeps the recycler view from being held after unbind.
    target.mUltimateRecyclerView = null;
  }
}
