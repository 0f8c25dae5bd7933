/*
 * Looks up six views of the registration screen by resource id and stores each in the matching
 * field of the target activity, and unbind later clears the same six fields. Each field is filled
 * in two steps: findRequiredView fetches the view from source, then castView narrows it to the
 * field's declared type. The quoted field name is what an error reports if either step fails.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class RegisterActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; only the fields keep a reference after bind returns.
    View view;
    view = finder.findRequiredView(source, R.id.account_editor, "field 'accountEditor'");
    target.accountEditor = finder.castView(view, R.id.account_editor, "field 'accountEditor'");
    view = finder.findRequiredView(source, R.id.vcode_editor, "field 'vcodeEditor'");
    target.vcodeEditor = finder.castView(view, R.id.vcode_editor, "field 'vcodeEditor'");
    view = finder.findRequiredView(source, R.id.get_vcode, "field 'getVcode'");
    target.getVcode = finder.castView(view, R.id.get_vcode, "field 'getVcode'");
    view = finder.findRequiredView(source, R.id.agreement_check_box, "field 'agreementCheckBox'");
    target.agreementCheckBox = finder.castView(view, R.id.agreement_check_box, "field 'agreementCheckBox'");
    view = finder.findRequiredView(source, R.id.register_submit_button, "field 'registerSubmitButton'");
    target.registerSubmitButton = finder.castView(view, R.id.register_submit_button, "field 'registerSubmitButton'");
    view = finder.findRequiredView(source, R.id.password_editor, "field 'passwordEditor'");
    target.passwordEditor = finder.castView(view, R.id.password_editor, "field 'passwordEditor'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views.
    target.accountEditor = null;
    target.vcodeEditor = null;
    target.getVcode = null;
    target.agreementCheckBox = null;
    target.registerSubmitButton = null;
    target.passwordEditor = null;
  }
}
