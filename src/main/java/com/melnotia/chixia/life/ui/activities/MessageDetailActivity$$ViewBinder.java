/*
 * Assigns the view with id evaluation_list_recycler_view to
 * MessageDetailActivity.evaluationListRecyclerView on bind, and nulls that field on unbind.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class MessageDetailActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup reports the field name if the view is missing or cannot be cast to
    // UltimateRecyclerView.
    view = (View) finder.findRequiredView(source, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
    target.evaluationListRecyclerView = (UltimateRecyclerView) finder.castView(view, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the field releases the view reference after unbind.
    target.evaluationListRecyclerView = null;
  }
}
