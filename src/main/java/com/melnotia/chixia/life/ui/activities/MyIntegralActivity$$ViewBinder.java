/*
 * Binds the integral screen's single recycler view to its field by id and casts it to
 * UltimateRecyclerView; unbind sets the field back to null.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class MyIntegralActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.MyIntegralActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, naming the field in the message.
    view = finder.findRequiredView(source, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
    target.evaluationListRecyclerView = finder.<UltimateRecyclerView>castView(view, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.evaluationListRecyclerView = null;
  }
}
