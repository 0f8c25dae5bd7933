/*
 * Connects ShopWebViewActivity's webView field to the shop_web_view view at bind time and clears
 * it again at unbind. findRequiredView fails when the layout has no such view.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class ShopWebViewActivity$$ViewBinder<T extends ShopWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.shop_web_view, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
