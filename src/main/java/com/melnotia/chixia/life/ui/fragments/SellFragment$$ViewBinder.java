/*
 * Finds the required view with id evaluation_list_recycler_view in the bound source, casts it to
 * UltimateRecyclerView and stores it in the fragment's evaluationListRecyclerView field. unbind
 * sets that field back to null, so the fragment no longer refers to the view.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class SellFragment$$ViewBinder<T extends com.melnotia.chixia.life.ui.fragments.SellFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
    target.evaluationListRecyclerView = (UltimateRecyclerView) finder.castView(view, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.evaluationListRecyclerView = null;
  }
}
