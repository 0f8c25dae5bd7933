/*
 * Binds the single evaluationListRecyclerView field of a ProposeHistoryActivity to the view with
 * that id, casting it explicitly to UltimateRecyclerView, and clears the field to null again in
 * unbind.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class ProposeHistoryActivity$$ViewBinder<T extends ProposeHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
    target.evaluationListRecyclerView = (UltimateRecyclerView) finder.castView(view, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
  }

  @Override public void unbind(T target) {
    // After this the activity no longer holds the list view and must not use the field until bound
    // again.
    target.evaluationListRecyclerView = null;
  }
}
