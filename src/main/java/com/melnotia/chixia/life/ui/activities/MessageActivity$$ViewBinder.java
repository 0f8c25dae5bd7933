/*
 * Binds a MessageActivity's two count labels and their two containers from the given source, and
 * clears the same four fields on unbind. Each lookup pairs findRequiredView with castView, so a
 * view that is missing or of the wrong type is reported with the field name passed here.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class MessageActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single View local is reused for all four lookups, and each result is cast to the type of
    // the field it fills.
    View view;
    view = (View) finder.findRequiredView(source, R.id.system_message_num, "field 'systemMessageNum'");
    target.systemMessageNum = (TextView) finder.castView(view, R.id.system_message_num, "field 'systemMessageNum'");
    view = (View) finder.findRequiredView(source, R.id.system_linear_layout, "field 'systemLinearLayout'");
    target.systemLinearLayout = (LinearLayout) finder.castView(view, R.id.system_linear_layout, "field 'systemLinearLayout'");
    view = (View) finder.findRequiredView(source, R.id.notice_message_num, "field 'noticeMessageNum'");
    target.noticeMessageNum = (TextView) finder.castView(view, R.id.notice_message_num, "field 'noticeMessageNum'");
    view = (View) finder.findRequiredView(source, R.id.notice_linear_layout, "field 'noticeLinearLayout'");
    target.noticeLinearLayout = (LinearLayout) finder.castView(view, R.id.notice_linear_layout, "field 'noticeLinearLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views, so they are not held after
    // unbind.
    target.systemMessageNum = null;
    target.systemLinearLayout = null;
    target.noticeMessageNum = null;
    target.noticeLinearLayout = null;
  }
}
