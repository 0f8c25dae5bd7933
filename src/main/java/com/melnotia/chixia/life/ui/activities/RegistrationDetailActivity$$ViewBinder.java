/*
 * Looks up the eleven views of the registration detail screen by resource id and assigns each to
 * the matching field of the target activity, and unbind sets those same eleven fields back to
 * null. Every lookup is findRequiredView on source followed by castView to the field's declared
 * type. The quoted field name, spelled exactly as the field, is what an error message reports if a
 * view is missing or of the wrong type.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class RegistrationDetailActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.RegistrationDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_text, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.name_text, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.phone_text, "field 'mPhoneText'");
    target.mPhoneText = finder.castView(view, R.id.phone_text, "field 'mPhoneText'");
    view = finder.findRequiredView(source, R.id.num_text, "field 'mNumTExt'");
    target.mNumTExt = finder.castView(view, R.id.num_text, "field 'mNumTExt'");
    view = finder.findRequiredView(source, R.id.content_text, "field 'mContentText'");
    target.mContentText = finder.castView(view, R.id.content_text, "field 'mContentText'");
    view = finder.findRequiredView(source, R.id.type, "field 'mTypeText'");
    target.mTypeText = finder.castView(view, R.id.type, "field 'mTypeText'");
    view = finder.findRequiredView(source, R.id.type_img, "field 'mTypeImg'");
    target.mTypeImg = finder.castView(view, R.id.type_img, "field 'mTypeImg'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.sport_date, "field 'mSportDate'");
    target.mSportDate = finder.castView(view, R.id.sport_date, "field 'mSportDate'");
    view = finder.findRequiredView(source, R.id.sport_time, "field 'mSportTime'");
    target.mSportTime = finder.castView(view, R.id.sport_time, "field 'mSportTime'");
    view = finder.findRequiredView(source, R.id.sport_hot, "field 'mSportHot'");
    target.mSportHot = finder.castView(view, R.id.sport_hot, "field 'mSportHot'");
    // mRecord is a LinearLayout container rather than a text or image view; the activity shows or
    // hides it as a unit and listens for clicks on it.
    view = finder.findRequiredView(source, R.id.record, "field 'mRecord'");
    target.mRecord = finder.castView(view, R.id.record, "field 'mRecord'");
  }

  /**
   * Clears every field that bind assigned, in the same order, so the activity holds no view
   * references afterwards.
   */
  @Override
  public void unbind(T target) {
    target.mNameText = null;
    target.mPhoneText = null;
    target.mNumTExt = null;
    target.mContentText = null;
    target.mTypeText = null;
    target.mTypeImg = null;
    target.mTitleText = null;
    target.mSportDate = null;
    target.mSportTime = null;
    target.mSportHot = null;
    target.mRecord = null;
  }
}
