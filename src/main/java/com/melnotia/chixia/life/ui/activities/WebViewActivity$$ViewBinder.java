/*
 * Binds WebViewActivity's web view and back image fields to views found by id in the source,
 * failing with the quoted field name if either is missing. unbind nulls both fields so the
 * activity stops holding those views.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

public class WebViewActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.WebViewActivity> implements ButterKnife.ViewBinder<T> {


  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, com.melnotia.chixia.life.R.id.web_view, "field 'webView'");
        target.webView = finder.castView(view, com.melnotia.chixia.life.R.id.web_view, "field 'webView'");


        view = finder.findRequiredView(source, com.melnotia.chixia.life.R.id.back_img, "field 'mBackImg'");
        target.mBackImg = finder.castView(view, com.melnotia.chixia.life.R.id.back_img, "field 'mBackImg'");



  }



  @Override
  public void unbind(T target) {

        target.webView = null;


        target.mBackImg = null;

  }
}
