/*
 * Looks up the three views LotteryActivity binds, by their layout ids, and assigns them to its
 * fields. Each lookup is required, and the string names the field for the error if it fails.
 * unbind nulls the same three fields so the activity stops holding its views.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class LotteryActivity$$ViewBinder<T extends LotteryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_web, "field 'mContentWeb'");
    target.mContentWeb = finder.castView(view, R.id.content_web, "field 'mContentWeb'");
    view = finder.findRequiredView(source, R.id.back_img, "field 'mBackImg'");
    target.mBackImg = finder.castView(view, R.id.back_img, "field 'mBackImg'");
    view = finder.findRequiredView(source, R.id.jump_history, "field 'mJumpHistory'");
    target.mJumpHistory = finder.castView(view, R.id.jump_history, "field 'mJumpHistory'");
  }

  @Override public void unbind(T target) {
    target.mContentWeb = null;
    target.mBackImg = null;
    target.mJumpHistory = null;
  }
}
