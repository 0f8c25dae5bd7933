/*
 * Connects AllHtmlActivity's web view: bind finds R.id.all_html_web in the source and stores it in
 * webView, failing if the layout lacks it, and unbind sets the field back to null.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class AllHtmlActivity$$ViewBinder<T extends AllHtmlActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.all_html_web, "field 'webView'");
    target.webView = finder.castView(view, R.id.all_html_web, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
