/*
 * Connects CheckInActivity's page view: bind finds R.id.check_in_web in the source and stores it
 * in mContentWeb, failing if the layout lacks it, and unbind nulls the field.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class CheckInActivity$$ViewBinder<T extends CheckInActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.check_in_web, "field 'mContentWeb'");
    target.mContentWeb = finder.castView(view, R.id.check_in_web, "field 'mContentWeb'");
  }

  @Override public void unbind(T target) {
    target.mContentWeb = null;
  }
}
