/*
 * Binds ModifyPasswordActivity's two password editors and its confirm button by resource id, and
 * clears them on unbind. For each field, bind finds the required view in the source and casts it
 * to the field's type; the quoted field name is used in the error raised when the view is absent.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class ModifyPasswordActivity$$ViewBinder<T extends ModifyPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.modify_password_editor, "field 'mPasswordEditor'");
    target.mPasswordEditor = finder.castView(view, R.id.modify_password_editor, "field 'mPasswordEditor'");
    view = finder.findRequiredView(source, R.id.modify_password_again_editor, "field 'mPasswordAgainEditor'");
    target.mPasswordAgainEditor = finder.castView(view, R.id.modify_password_again_editor, "field 'mPasswordAgainEditor'");
    view = finder.findRequiredView(source, R.id.modify_password_button, "field 'mOkButton'");
    target.mOkButton = finder.castView(view, R.id.modify_password_button, "field 'mOkButton'");
  }

  /**
   * After unbind the three fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mPasswordEditor = null;
    target.mPasswordAgainEditor = null;
    target.mOkButton = null;
  }
}
