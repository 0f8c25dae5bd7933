/*
 * Fills the three view fields of a CircleDetailActivity from a view hierarchy and clears them
 * again. bind looks up each id in source, casts it to the field's type and assigns it; the quoted
 * field name is what the error names when a required view is missing. unbind nulls the same three
 * fields.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.widgets.WriteReplyView;

public class CircleDetailActivity$$ViewBinder<T extends CircleDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.evaluation_list_recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.evaluation_list_recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.reply_view, "field 'replyView'");
    target.replyView = finder.castView(view, R.id.reply_view, "field 'replyView'");
    view = finder.findRequiredView(source, R.id.other_reply_view, "field 'otherReplyView'");
    target.otherReplyView = finder.castView(view, R.id.other_reply_view, "field 'otherReplyView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.replyView = null;
    target.otherReplyView = null;
  }
}
