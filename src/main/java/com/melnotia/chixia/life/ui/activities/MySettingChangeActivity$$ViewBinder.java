/*
 * Looks up each required view of a MySettingChangeActivity by id and stores it in the matching
 * field, then clears those fields again on unbind. bind pairs findRequiredView with castView for
 * ten fields, and unbind nulls the same ten fields, so the activity keeps no view references once
 * it is unbound. The quoted field description in every call is the name reported when that view
 * cannot be found.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class MySettingChangeActivity$$ViewBinder<T extends MySettingChangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.update_other_text, "field 'mUpdateOtherText'");
    target.mUpdateOtherText = finder.castView(view, R.id.update_other_text, "field 'mUpdateOtherText'");
    view = finder.findRequiredView(source, R.id.other_layout, "field 'mOtherLayout'");
    target.mOtherLayout = finder.castView(view, R.id.other_layout, "field 'mOtherLayout'");
    view = finder.findRequiredView(source, R.id.update_boy_text, "field 'mUpdateBoyText'");
    target.mUpdateBoyText = finder.castView(view, R.id.update_boy_text, "field 'mUpdateBoyText'");
    view = finder.findRequiredView(source, R.id.update_gril_text, "field 'mUpdateGrilText'");
    target.mUpdateGrilText = finder.castView(view, R.id.update_gril_text, "field 'mUpdateGrilText'");
    view = finder.findRequiredView(source, R.id.update_sex_layout, "field 'mUpdateSexLayout'");
    target.mUpdateSexLayout = finder.castView(view, R.id.update_sex_layout, "field 'mUpdateSexLayout'");
    view = finder.findRequiredView(source, R.id.update_phone_edit, "field 'mUpdatePhoneEdit'");
    target.mUpdatePhoneEdit = finder.castView(view, R.id.update_phone_edit, "field 'mUpdatePhoneEdit'");
    view = finder.findRequiredView(source, R.id.update_sms_code_edit, "field 'mUpdateSmsCodeEdit'");
    target.mUpdateSmsCodeEdit = finder.castView(view, R.id.update_sms_code_edit, "field 'mUpdateSmsCodeEdit'");
    view = finder.findRequiredView(source, R.id.update_action_request_sms_code, "field 'mUpdateActionRequestSmsCode'");
    target.mUpdateActionRequestSmsCode = finder.castView(view, R.id.update_action_request_sms_code, "field 'mUpdateActionRequestSmsCode'");
    view = finder.findRequiredView(source, R.id.update_phone_layout, "field 'mUpdatePhoneLayout'");
    target.mUpdatePhoneLayout = finder.castView(view, R.id.update_phone_layout, "field 'mUpdatePhoneLayout'");
    view = finder.findRequiredView(source, R.id.update_action_sign_up, "field 'mUpdateActionSignUp'");
    target.mUpdateActionSignUp = finder.castView(view, R.id.update_action_sign_up, "field 'mUpdateActionSignUp'");
  }

  /**
   * Clears exactly the fields that bind assigns. After this runs, any code that touches these
   * views on the target would hit null.
   */
  @Override public void unbind(T target) {
    target.mUpdateOtherText = null;
    target.mOtherLayout = null;
    target.mUpdateBoyText = null;
    target.mUpdateGrilText = null;
    target.mUpdateSexLayout = null;
    target.mUpdatePhoneEdit = null;
    target.mUpdateSmsCodeEdit = null;
    target.mUpdateActionRequestSmsCode = null;
    target.mUpdatePhoneLayout = null;
    target.mUpdateActionSignUp = null;
  }
}
