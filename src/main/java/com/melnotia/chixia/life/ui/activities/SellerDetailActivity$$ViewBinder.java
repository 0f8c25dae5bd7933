/*
 * Binds the activity's three views to its fields and clears them again. bind looks each id up in
 * the source, requires it to be present and casts it to the field's type. unbind sets the same
 * three fields back to null.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class SellerDetailActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.SellerDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the quoted field name is used in its
    // message. castView then converts the view to the declared field type.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mUltimateRecyclerView'");
    target.mUltimateRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mUltimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.grading_button, "field 'mGradingButton'");
    target.mGradingButton = finder.castView(view, R.id.grading_button, "field 'mGradingButton'");
    view = finder.findRequiredView(source, R.id.reply_view, "field 'mReplyView'");
    target.mReplyView = finder.castView(view, R.id.reply_view, "field 'mReplyView'");
  }

  @Override public void unbind(T target) {
    target.mUltimateRecyclerView = null;
    target.mGradingButton = null;
    target.mReplyView = null;
  }
}
