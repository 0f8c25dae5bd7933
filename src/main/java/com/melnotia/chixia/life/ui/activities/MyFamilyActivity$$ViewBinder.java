/*
 * Binds MyFamilyActivity's mRecyclerView to the my_family_recycler_view view by id. It raises an
 * error naming the field when the view is absent and sets the field to null on unbind.
 */
package com.melnotia.chixia.life.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class MyFamilyActivity$$ViewBinder<T extends MyFamilyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_family_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.my_family_recycler_view, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
