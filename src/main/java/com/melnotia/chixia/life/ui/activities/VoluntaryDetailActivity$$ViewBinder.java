/*
 * Wires the detail screen's list and reply input. Both views are looked up as required by resource
 * id, cast to their field types and stored on the target. unbind clears both fields.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class VoluntaryDetailActivity$$ViewBinder<T extends VoluntaryDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.reply_view, "field 'mReplyView'");
    target.mReplyView = finder.castView(view, R.id.reply_view, "field 'mReplyView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mReplyView = null;
  }
}
