/*
 * Wires the three views a visitor-pass screen needs. bind looks up each required view by its
 * resource id in the given source, casts it, and stores it in the target's field. unbind clears
 * the same fields.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class VisitorTowActivity$$ViewBinder<T extends VisitorTowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.code_img, "field 'mCodeImg'");
    target.mCodeImg = finder.castView(view, R.id.code_img, "field 'mCodeImg'");
    view = finder.findRequiredView(source, R.id.action_request, "field 'mActionRequest'");
    target.mActionRequest = finder.castView(view, R.id.action_request, "field 'mActionRequest'");
    view = finder.findRequiredView(source, R.id.action_cope, "field 'mActionCope'");
    target.mActionCope = finder.castView(view, R.id.action_cope, "field 'mActionCope'");
  }

  /**
   * Nulls every field that bind set, so the target no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mCodeImg = null;
    target.mActionRequest = null;
    target.mActionCope = null;
  }
}
