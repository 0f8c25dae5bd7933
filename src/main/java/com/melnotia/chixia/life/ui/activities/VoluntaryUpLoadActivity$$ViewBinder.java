/*
 * Looks up six views by id in the given source and stores each, cast to its field's type, in the
 * matching field of the activity. bind fills the fields and unbind clears them again.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

/**
 * The generic bound lets one binder serve VoluntaryUpLoadActivity or any subclass, since it only
 * touches fields declared on that class.
 */
public class VoluntaryUpLoadActivity$$ViewBinder<T extends VoluntaryUpLoadActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup uses findRequiredView, so a layout without one of these ids fails here, and the
    // quoted field name is used to describe which one.
    view = finder.findRequiredView(source, R.id.title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.house_code, "field 'mHouseCode'");
    target.mHouseCode = finder.castView(view, R.id.house_code, "field 'mHouseCode'");
    view = finder.findRequiredView(source, R.id.name_edit, "field 'mNameEdit'");
    target.mNameEdit = finder.castView(view, R.id.name_edit, "field 'mNameEdit'");
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'mPhoneEdit'");
    target.mPhoneEdit = finder.castView(view, R.id.phone_edit, "field 'mPhoneEdit'");
    view = finder.findRequiredView(source, R.id.content_edit, "field 'mContentEdit'");
    target.mContentEdit = finder.castView(view, R.id.content_edit, "field 'mContentEdit'");
    view = finder.findRequiredView(source, R.id.upload_btn, "field 'mUploadBtn'");
    target.mUploadBtn = finder.castView(view, R.id.upload_btn, "field 'mUploadBtn'");
  }

  /**
   * Clears the same six fields that bind set, so the activity no longer holds the views once they
   * are released.
   */
  @Override public void unbind(T target) {
    target.mTitleText = null;
    target.mHouseCode = null;
    target.mNameEdit = null;
    target.mPhoneEdit = null;
    target.mContentEdit = null;
    target.mUploadBtn = null;
  }
}
