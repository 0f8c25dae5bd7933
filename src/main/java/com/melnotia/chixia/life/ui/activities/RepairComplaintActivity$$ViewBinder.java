/*
 * Connects RepairComplaintActivity's six view fields to their layout views in bind and clears them
 * again in unbind. The declared type of each target field decides what castView returns.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

/**
 * Binds the house, the contact fields, the text, the photo grid and the submit button of
 * RepairComplaintActivity by id.
 */
public class RepairComplaintActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.RepairComplaintActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids fails binding at
   * once. The quoted field name goes into that error instead of a null field surfacing later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.repair_complaint_house, "field 'mHouseNameView'");
    // castView converts the found view to the field's declared type; a view of another class fails
    // here, named by the same text.
    target.mHouseNameView = finder.castView(view, R.id.repair_complaint_house, "field 'mHouseNameView'");
    view = finder.findRequiredView(source, R.id.repair_complaint_phone, "field 'mPhoneEditor'");
    target.mPhoneEditor = finder.castView(view, R.id.repair_complaint_phone, "field 'mPhoneEditor'");
    view = finder.findRequiredView(source, R.id.repair_complaint_name, "field 'mNameEditor'");
    target.mNameEditor = finder.castView(view, R.id.repair_complaint_name, "field 'mNameEditor'");
    view = finder.findRequiredView(source, R.id.repair_complaint_content, "field 'mContentEditor'");
    target.mContentEditor = finder.castView(view, R.id.repair_complaint_content, "field 'mContentEditor'");
    view = finder.findRequiredView(source, R.id.repair_complaint_photos, "field 'mPhotosView'");
    target.mPhotosView = finder.castView(view, R.id.repair_complaint_photos, "field 'mPhotosView'");
    view = finder.findRequiredView(source, R.id.repair_complaint_submit, "field 'mSubmitButton'");
    target.mSubmitButton = finder.castView(view, R.id.repair_complaint_submit, "field 'mSubmitButton'");
  }

  /**
   * Clears exactly the six fields set in bind, so the activity holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mHouseNameView = null;
    target.mPhoneEditor = null;
    target.mNameEditor = null;
    target.mContentEditor = null;
    target.mPhotosView = null;
    target.mSubmitButton = null;
  }
}
