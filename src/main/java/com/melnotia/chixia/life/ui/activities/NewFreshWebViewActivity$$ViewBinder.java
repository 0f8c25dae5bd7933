/*
 * Binds the activity's web view and back image fields to views found by id in a source, and sets
 * both fields back to null on unbind, so they are usable only between these two calls.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class NewFreshWebViewActivity$$ViewBinder<T extends NewFreshWebViewActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when no view with this id exists, and the description string names
    // the field in that error; castView then converts the view to the field's type.
    view = (View) finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    view = (View) finder.findRequiredView(source, R.id.back_img, "field 'mBackImg'");
    target.mBackImg = finder.castView(view, R.id.back_img, "field 'mBackImg'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.mBackImg = null;
  }
}
