package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

/**
 * Binds the web view of VoluntaryStyleWebActivity by id, after the binder of the notes' page it
 * extends.
 */
public class VoluntaryStyleWebActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.VoluntaryStyleWebActivity> extends VoluntaryNoteDescWebActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.voluntary_style_web, "field 'styleWebView'");
    target.styleWebView = finder.castView(view, R.id.voluntary_style_web, "field 'styleWebView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.styleWebView = null;
  }
}
