/*
 * Lets ButterKnife fill the activity's list field: bind finds the required view with id
 * evaluation_list_recycler_view in the source and casts it into the target's field, and unbind
 * sets that field back to null.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class IntegralMallHistoryActivity$$ViewBinder<T extends IntegralMallHistoryActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
    target.evaluationListRecyclerView = finder.castView(view, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.evaluationListRecyclerView = null;
  }
}
