/*
 * Looks up the required view evaluation_list_recycler_view in the source, casts it and stores it
 * on the activity's field. unbind clears that field so the activity stops holding the view.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class NoticeActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.NoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
    target.evaluationListRecyclerView = finder.castView(view, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
  }

  @Override public void unbind(final T target) {
    target.evaluationListRecyclerView = null;
  }
}
