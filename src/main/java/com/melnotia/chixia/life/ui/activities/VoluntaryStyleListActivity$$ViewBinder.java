/*
 * Fills the activity's recycler view field from the layout in bind and clears it in unbind, which
 * the activity triggers from onDestroy.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class VoluntaryStyleListActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.VoluntaryStyleListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used in the error ButterKnife raises when no view with this id
    // exists in the source.
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'mUltimateRecyclerView'");
    target.mUltimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'mUltimateRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mUltimateRecyclerView = null;
  }
}
