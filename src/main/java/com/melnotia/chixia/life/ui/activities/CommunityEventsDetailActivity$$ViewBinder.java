/*
 * Fills the fourteen view fields of CommunityEventsDetailActivity from its layout: each field is
 * found by id with findRequiredView, which fails naming the field when the id is missing, then
 * cast to the field's type by castView. unbind clears the same fourteen fields so the activity
 * drops its view references; a field added to the activity needs a line in both methods.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class CommunityEventsDetailActivity$$ViewBinder<T extends CommunityEventsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; only the cast result is kept in the target.
    View view;
    // Top block: the event photo and the name, time, address and detail texts.
    view = finder.findRequiredView(source, R.id.community_events_detail_photo, "field 'mPhotoView'");
    // castView checks the found view against the field's type, ImageView here, and fails naming
    // the field when it does not match.
    target.mPhotoView = finder.castView(view, R.id.community_events_detail_photo, "field 'mPhotoView'");
    view = finder.findRequiredView(source, R.id.community_events_detail_name, "field 'mNameView'");
    target.mNameView = finder.castView(view, R.id.community_events_detail_name, "field 'mNameView'");
    view = finder.findRequiredView(source, R.id.community_events_detail_time, "field 'mTimeView'");
    target.mTimeView = finder.castView(view, R.id.community_events_detail_time, "field 'mTimeView'");
    view = finder.findRequiredView(source, R.id.community_events_detail_address, "field 'mAddressView'");
    target.mAddressView = finder.castView(view, R.id.community_events_detail_address, "field 'mAddressView'");
    view = finder.findRequiredView(source, R.id.community_events_detail_detail, "field 'mDetailView'");
    target.mDetailView = finder.castView(view, R.id.community_events_detail_detail, "field 'mDetailView'");
    // Run record block: the container, which the activity listens to for clicks, and its title,
    // date, time and calorie texts.
    view = finder.findRequiredView(source, R.id.community_events_detail_record, "field 'mRecordView'");
    target.mRecordView = finder.castView(view, R.id.community_events_detail_record, "field 'mRecordView'");
    view = finder.findRequiredView(source, R.id.community_events_detail_record_title, "field 'mRecordTitleView'");
    target.mRecordTitleView = finder.castView(view, R.id.community_events_detail_record_title, "field 'mRecordTitleView'");
    view = finder.findRequiredView(source, R.id.community_events_detail_record_date, "field 'mRecordDateView'");
    target.mRecordDateView = finder.castView(view, R.id.community_events_detail_record_date, "field 'mRecordDateView'");
    view = finder.findRequiredView(source, R.id.community_events_detail_record_time, "field 'mRecordTimeView'");
    target.mRecordTimeView = finder.castView(view, R.id.community_events_detail_record_time, "field 'mRecordTimeView'");
    view = finder.findRequiredView(source, R.id.community_events_detail_record_calorie, "field 'mRecordCalorieView'");
    target.mRecordCalorieView = finder.castView(view, R.id.community_events_detail_record_calorie, "field 'mRecordCalorieView'");
    // Sign-in block: its container, the state text and the scan button.
    view = finder.findRequiredView(source, R.id.community_events_detail_sign, "field 'mSignView'");
    target.mSignView = finder.castView(view, R.id.community_events_detail_sign, "field 'mSignView'");
    view = finder.findRequiredView(source, R.id.community_events_detail_sign_state, "field 'mSignStateView'");
    target.mSignStateView = finder.castView(view, R.id.community_events_detail_sign_state, "field 'mSignStateView'");
    view = finder.findRequiredView(source, R.id.community_events_detail_sign_button, "field 'mSignButton'");
    target.mSignButton = finder.castView(view, R.id.community_events_detail_sign_button, "field 'mSignButton'");
    // The single action button, used for sign-up or for starting a run.
    view = finder.findRequiredView(source, R.id.community_events_detail_action, "field 'mActionButton'");
    target.mActionButton = finder.castView(view, R.id.community_events_detail_action, "field 'mActionButton'");
  }

  @Override public void unbind(T target) {
    // Clears exactly the fields bind set, in the same order.
    target.mPhotoView = null;
    target.mNameView = null;
    target.mTimeView = null;
    target.mAddressView = null;
    target.mDetailView = null;
    target.mRecordView = null;
    target.mRecordTitleView = null;
    target.mRecordDateView = null;
    target.mRecordTimeView = null;
    target.mRecordCalorieView = null;
    target.mSignView = null;
    target.mSignStateView = null;
    target.mSignButton = null;
    target.mActionButton = null;
  }
}
