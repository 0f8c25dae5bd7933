/*
 * Looks up the two views that MyCommentActivity marks with @Bind, casts them into its list and
 * error-view fields, and clears both fields again on unbind.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;
import com.melnotia.library.component.widgets.ErrorView;

public class MyCommentActivity$$ViewBinder<T extends MyCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field description when the id is absent, so a layout
    // missing either view fails binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.comment_list_view, "field 'mCommentListView'");
    target.mCommentListView = finder.castView(view, R.id.comment_list_view, "field 'mCommentListView'");
    view = finder.findRequiredView(source, R.id.error_view, "field 'mCommentErrorView'");
    target.mCommentErrorView = finder.castView(view, R.id.error_view, "field 'mCommentErrorView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both fields releases the views; the activity calls this through ButterKnife.unbind
    // in onDestroy.
    target.mCommentListView = null;
    target.mCommentErrorView = null;
  }
}
