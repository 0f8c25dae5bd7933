/*
 * Binds CouponActivity's three view fields, the recycler list, the empty-state layout and the
 * confirm button, by finding each id in source and casting it to the field's type. unbind sets
 * them back to null so the activity no longer holds its views.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class CouponActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.CouponActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails naming the quoted field if the id is not in the layout, rather than
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
    target.evaluationListRecyclerView = finder.castView(view, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'mOk'");
    target.mOk = finder.castView(view, R.id.btn_ok, "field 'mOk'");
  }

  @Override
  public void unbind(T target) {
    target.evaluationListRecyclerView = null;
    target.mEmptyView = null;
    target.mOk = null;
  }
}
