/*
 * Copies nine views from a SettingsActivity layout into that activity's fields, and later clears
 * them. bind looks up each view by resource id in the given source, casts it to the field's widget
 * type and assigns it. unbind sets the same nine fields back to null. bind therefore needs the
 * layout already inflated in the source. The quoted field names appear only in Butter Knife's
 * error messages.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

// Generated code from Butter Knife. Do not modify!
public class SettingsActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.SettingsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if the id is absent from the source. castView throws if the
   * found view is not of the field's type. So a layout change that drops or retypes one of these
   * views fails here, at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.push_setting_checkbox, "field 'pushSettingCheckbox'");
    target.pushSettingCheckbox = (CheckBox) finder.castView(view, R.id.push_setting_checkbox, "field 'pushSettingCheckbox'");
    view = (View) finder.findRequiredView(source, R.id.cache_size_tv, "field 'cacheSizeTv'");
    target.cacheSizeTv = (TextView) finder.castView(view, R.id.cache_size_tv, "field 'cacheSizeTv'");
    view = (View) finder.findRequiredView(source, R.id.clear_cache_btn, "field 'clearCacheBtn'");
    target.clearCacheBtn = (RelativeLayout) finder.castView(view, R.id.clear_cache_btn, "field 'clearCacheBtn'");
    view = (View) finder.findRequiredView(source, R.id.version_code, "field 'versionCode'");
    target.versionCode = (TextView) finder.castView(view, R.id.version_code, "field 'versionCode'");
    view = (View) finder.findRequiredView(source, R.id.check_version_btn, "field 'checkVersionBtn'");
    target.checkVersionBtn = (RelativeLayout) finder.castView(view, R.id.check_version_btn, "field 'checkVersionBtn'");
    view = (View) finder.findRequiredView(source, R.id.about_btn, "field 'aboutBtn'");
    target.aboutBtn = (RelativeLayout) finder.castView(view, R.id.about_btn, "field 'aboutBtn'");
    view = (View) finder.findRequiredView(source, R.id.feedback_btn, "field 'feedbackBtn'");
    target.feedbackBtn = (RelativeLayout) finder.castView(view, R.id.feedback_btn, "field 'feedbackBtn'");
    view = (View) finder.findRequiredView(source, R.id.opinion_btn, "field 'opinionBtn'");
    target.opinionBtn = (RelativeLayout) finder.castView(view, R.id.opinion_btn, "field 'opinionBtn'");
    view = (View) finder.findRequiredView(source, R.id.logout_btn, "field 'logoutBtn'");
    target.logoutBtn = (Button) finder.castView(view, R.id.logout_btn, "field 'logoutBtn'");
  }

  /**
   * After this, the target's view fields are null, so any code that touches them after unbinding
   * must check for null.
   */
  @Override public void unbind(T target) {
    target.pushSettingCheckbox = null;
    target.cacheSizeTv = null;
    target.clearCacheBtn = null;
    target.versionCode = null;
    target.checkVersionBtn = null;
    target.aboutBtn = null;
    target.feedbackBtn = null;
    target.opinionBtn = null;
    target.logoutBtn = null;
  }
}
