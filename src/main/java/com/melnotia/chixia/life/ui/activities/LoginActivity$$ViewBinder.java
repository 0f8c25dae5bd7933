/*
 * Binds the login screen's views to a LoginActivity's fields and clears them again. bind finds
 * each of five views by resource id in the source, casts it to the field's widget type and assigns
 * it. unbind nulls those same five fields, so bind must run before the fields are used.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is followed by a cast. The quoted field text is what ButterKnife reports if the
    // id is missing or the view has another type.
    view = finder.findRequiredView(source, R.id.login_submit_button, "field 'mLoginSubmitButton'");
    target.mLoginSubmitButton = (Button) finder.castView(view, R.id.login_submit_button, "field 'mLoginSubmitButton'");
    view = finder.findRequiredView(source, R.id.login_register_button, "field 'mLoginRegisterButton'");
    target.mLoginRegisterButton = (TextView) finder.castView(view, R.id.login_register_button, "field 'mLoginRegisterButton'");
    view = finder.findRequiredView(source, R.id.nav_to_forgot_password_button, "field 'mNavToForgotPasswordButton'");
    target.mNavToForgotPasswordButton = (TextView) finder.castView(view, R.id.nav_to_forgot_password_button, "field 'mNavToForgotPasswordButton'");
    view = finder.findRequiredView(source, R.id.account_editor, "field 'mAccountEditText'");
    target.mAccountEditText = (EditText) finder.castView(view, R.id.account_editor, "field 'mAccountEditText'");
    view = finder.findRequiredView(source, R.id.password_editor, "field 'mPasswordEditText'");
    target.mPasswordEditText = (EditText) finder.castView(view, R.id.password_editor, "field 'mPasswordEditText'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields keeps the target from holding views after its layout is gone.
    target.mLoginSubmitButton = null;
    target.mLoginRegisterButton = null;
    target.mNavToForgotPasswordButton = null;
    target.mAccountEditText = null;
    target.mPasswordEditText = null;
  }
}
