package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

/**
 * Binds the opinion's text and the submit button of OpinionActivity by id.
 */
public class OpinionActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.OpinionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.opinion_content_editor, "field 'mContentEditor'");
    target.mContentEditor = finder.castView(view, R.id.opinion_content_editor, "field 'mContentEditor'");
    view = finder.findRequiredView(source, R.id.opinion_submit_button, "field 'mSubmitButton'");
    target.mSubmitButton = finder.castView(view, R.id.opinion_submit_button, "field 'mSubmitButton'");
  }

  @Override public void unbind(T target) {
    target.mContentEditor = null;
    target.mSubmitButton = null;
  }
}
