/*
 * Binds and clears the single list view of the community events screen. bind finds the view with
 * id evaluation_list_recycler_view in source, throwing if it is missing, casts it to
 * UltimateRecyclerView and stores it in the target. unbind sets that field back to null.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class CommunityEventsActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.CommunityEventsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
    target.evaluationListRecyclerView = (UltimateRecyclerView) finder.castView(view, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.evaluationListRecyclerView = null;
  }
}
