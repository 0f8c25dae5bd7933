/*
 * Binds MyEventsActivity's mRecyclerView to the my_events_list view by id and casts it to
 * UltimateRecyclerView. It raises an error naming the field when the view is missing, and sets the
 * field to null on unbind.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class MyEventsActivity$$ViewBinder<T extends MyEventsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_events_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.my_events_list, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
