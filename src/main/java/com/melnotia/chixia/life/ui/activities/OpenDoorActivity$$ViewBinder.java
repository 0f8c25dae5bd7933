/*
 * Binds OpenDoorActivity's mDoorListView to the open_door_list view by id. It raises an error
 * naming the field if the view is missing and clears the field on unbind.
 */
package com.melnotia.chixia.life.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class OpenDoorActivity$$ViewBinder<T extends OpenDoorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.open_door_list, "field 'mDoorListView'");
    target.mDoorListView = finder.castView(view, R.id.open_door_list, "field 'mDoorListView'");
  }

  @Override public void unbind(T target) {
    target.mDoorListView = null;
  }
}
