/*
 * Fills the six header text fields of a detail item from an inflated header view. Each id is
 * looked up as required, so a missing view raises an error naming the field. The view is then cast
 * to the field's type.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class VoluntaryDetailActivity$HeaderViewHolder$$ViewBinder<T extends VoluntaryDetailActivity.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what the lookup reports when the id is absent from the source
    // view.
    view = finder.findRequiredView(source, R.id.title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'mTimeText'");
    target.mTimeText = finder.castView(view, R.id.time_text, "field 'mTimeText'");
    view = finder.findRequiredView(source, R.id.name_text, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.name_text, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.phone_text, "field 'mPhoneText'");
    target.mPhoneText = finder.castView(view, R.id.phone_text, "field 'mPhoneText'");
    view = finder.findRequiredView(source, R.id.house_name, "field 'mHouseName'");
    target.mHouseName = finder.castView(view, R.id.house_name, "field 'mHouseName'");
    view = finder.findRequiredView(source, R.id.content_text, "field 'mContentText'");
    target.mContentText = finder.castView(view, R.id.content_text, "field 'mContentText'");
  }

  /**
   * Clears all six fields, releasing the header's views from the holder.
   */
  @Override public void unbind(T target) {
    target.mTitleText = null;
    target.mTimeText = null;
    target.mNameText = null;
    target.mPhoneText = null;
    target.mHouseName = null;
    target.mContentText = null;
  }
}
