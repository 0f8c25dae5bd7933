/*
 * Finds the one required list view of PayMoneyHistoryActivity by id at bind time, failing if the
 * layout lacks it, and nulls the field again on unbind.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

// Generated code from Butter Knife. Do not modify!
public class PayMoneyHistoryActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.PayMoneyHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
    target.evaluationListRecyclerView = finder.castView(view, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
  }

  /**
   * Dropping the reference lets the view tree be collected after the activity is destroyed.
   */
  @Override public void unbind(T target) {
    target.evaluationListRecyclerView = null;
  }
}
