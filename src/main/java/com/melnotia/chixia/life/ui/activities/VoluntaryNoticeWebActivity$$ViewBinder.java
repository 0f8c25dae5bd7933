/*
 * Binds VoluntaryNoticeWebActivity's web view and its enroll button, each to a required view, so a
 * layout missing either fails at bind. Unbind sets both fields to null so the activity no longer
 * holds them.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class VoluntaryNoticeWebActivity$$ViewBinder<T extends VoluntaryNoticeWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.voluntary_notice_web, "field 'webView'");
    target.webView = finder.castView(view, R.id.voluntary_notice_web, "field 'webView'");
    view = finder.findRequiredView(source, R.id.voluntary_notice_web_enroll, "field 'mEnrollButton'");
    target.mEnrollButton = finder.castView(view, R.id.voluntary_notice_web_enroll, "field 'mEnrollButton'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.mEnrollButton = null;
  }
}
