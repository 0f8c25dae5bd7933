/*
 * Finds the two password fields and the confirm button by id, casts each to its field's type and
 * stores it on the target; unbind nulls the same three fields. A missing id makes bind fail with
 * the field name in the message.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class PassChangeActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.PassChangeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_one, "field 'mEditOne'");
    target.mEditOne = finder.castView(view, R.id.edit_one, "field 'mEditOne'");
    view = finder.findRequiredView(source, R.id.edit_two, "field 'mEditTwo'");
    target.mEditTwo = finder.castView(view, R.id.edit_two, "field 'mEditTwo'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk'");
    target.mBtnOk = finder.castView(view, R.id.btn_ok, "field 'mBtnOk'");
  }

  @Override public void unbind(T target) {
    target.mEditOne = null;
    target.mEditTwo = null;
    target.mBtnOk = null;
  }
}
