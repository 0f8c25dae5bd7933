/*
 * Finds the required evaluation list view by its id in the source, casts it to
 * UltimateRecyclerView and stores it in the activity's evaluationListRecyclerView field; unbind
 * sets that field back to null.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class FoodBeveragesActivity$$ViewBinder<T extends FoodBeveragesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
    target.evaluationListRecyclerView = finder.<UltimateRecyclerView>castView(view, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.evaluationListRecyclerView = null;
  }
}
