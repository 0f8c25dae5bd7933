/*
 * Connects BestWebViewActivity's web view: bind finds R.id.best_web_view in the source and stores
 * it in webView, failing if the layout lacks it, and unbind clears the field.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class BestWebViewActivity$$ViewBinder<T extends BestWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.best_web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.best_web_view, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
