/*
 * Binds the fragment's count text view and its review list by id from the given source, and unbind
 * nulls both fields so the fragment holds no views afterwards.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class EvaluateFragment$$ViewBinder<T extends EvaluateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails, quoting the field name, if the id is absent, and castView converts the
    // view to the field's type.
    view = finder.findRequiredView(source, R.id.list_num, "field 'listNum'");
    target.listNum = finder.castView(view, R.id.list_num, "field 'listNum'");
    view = finder.findRequiredView(source, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
    target.evaluationListRecyclerView = finder.castView(view, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.listNum = null;
    target.evaluationListRecyclerView = null;
  }
}
