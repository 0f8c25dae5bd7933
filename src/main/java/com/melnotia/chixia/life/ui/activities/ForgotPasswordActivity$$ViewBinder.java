/*
 * Looks up the four views of the forgot-password screen by their ids in the given source and
 * stores them in the activity's fields, cast to their widget types. bind needs the layout to be in
 * place first, because every lookup is required. unbind sets the same four fields back to null.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class ForgotPasswordActivity$$ViewBinder<T extends ForgotPasswordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step finds the view by id, then casts it to the field's type. The quoted field name is
   * passed along so that a failed lookup or cast can name the field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forgot_phone_editor, "field 'mForgotPhoneEditor'");
    target.mForgotPhoneEditor = (EditText) finder.castView(view, R.id.forgot_phone_editor, "field 'mForgotPhoneEditor'");
    view = finder.findRequiredView(source, R.id.forgot_vcode_editor, "field 'mForgotVcodeEditor'");
    target.mForgotVcodeEditor = (EditText) finder.castView(view, R.id.forgot_vcode_editor, "field 'mForgotVcodeEditor'");
    view = finder.findRequiredView(source, R.id.get_forgot_password_vcode, "field 'mGetForgotPasswordVcode'");
    target.mGetForgotPasswordVcode = (TextView) finder.castView(view, R.id.get_forgot_password_vcode, "field 'mGetForgotPasswordVcode'");
    view = finder.findRequiredView(source, R.id.forgot_password_next_button, "field 'mForgotPasswordNextButton'");
    target.mForgotPasswordNextButton = (Button) finder.castView(view, R.id.forgot_password_next_button, "field 'mForgotPasswordNextButton'");
  }

  /**
   * Nulls every field that bind set.
   */
  @Override public void unbind(T target) {
    target.mForgotPhoneEditor = null;
    target.mForgotVcodeEditor = null;
    target.mGetForgotPasswordVcode = null;
    target.mForgotPasswordNextButton = null;
  }
}
