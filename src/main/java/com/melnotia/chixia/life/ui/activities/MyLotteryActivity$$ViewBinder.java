/*
 * Fills the lottery history screen's recycler view field and clears it again. bind looks the view
 * up by id in the given source, fails if it is absent, and casts it into the target's field.
 * unbind sets that field back to null.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class MyLotteryActivity$$ViewBinder<T extends MyLotteryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.evaluation_list_recycler_view, "field 'mEvaluationListRecyclerView'");
    target.mEvaluationListRecyclerView = (UltimateRecyclerView) finder.castView(view, R.id.evaluation_list_recycler_view, "field 'mEvaluationListRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mEvaluationListRecyclerView = null;
  }
}
