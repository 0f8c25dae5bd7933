/*
 * Binds the view with id grid_view to the activity's gridView field and fails if the layout lacks
 * it; unbind sets that field back to null.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class LifeServiceActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.LifeServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid_view, "field 'gridView'");
  }

  @Override
  public void unbind(T target) {
    target.gridView = null;
  }
}
