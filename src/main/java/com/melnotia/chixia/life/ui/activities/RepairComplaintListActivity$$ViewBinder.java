/*
 * Fills the activity's dataListView field from the data_list view when the activity is bound, and
 * sets it back to null on unbind so the field no longer points at the destroyed view.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class RepairComplaintListActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.RepairComplaintListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the layout has no data_list
    // view.
    view = finder.findRequiredView(source, R.id.data_list, "field 'dataListView'");
    target.dataListView = (UltimateRecyclerView) finder.castView(view, R.id.data_list, "field 'dataListView'");
  }

  @Override
  public void unbind(T target) {
    target.dataListView = null;
  }
}
