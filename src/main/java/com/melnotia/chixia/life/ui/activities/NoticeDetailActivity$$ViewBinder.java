/*
 * Finds the required view community_notice_web in the source, casts it and stores it on the
 * activity's WebView field. unbind sets the field back to null.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class NoticeDetailActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.NoticeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.community_notice_web, "field 'communityNoticeWeb'");
    target.communityNoticeWeb = finder.castView(view, R.id.community_notice_web, "field 'communityNoticeWeb'");
  }

  @Override public void unbind(final T target) {
    target.communityNoticeWeb = null;
  }
}
