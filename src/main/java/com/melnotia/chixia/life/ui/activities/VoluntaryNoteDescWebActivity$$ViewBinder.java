package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

/**
 * Binds the web view of VoluntaryNoteDescWebActivity by id; findOptionalView leaves it null in
 * the style page's layout, which has none.
 */
public class VoluntaryNoteDescWebActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.VoluntaryNoteDescWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.voluntary_note_desc_web, null);
    target.webView = finder.castView(view, R.id.voluntary_note_desc_web, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
