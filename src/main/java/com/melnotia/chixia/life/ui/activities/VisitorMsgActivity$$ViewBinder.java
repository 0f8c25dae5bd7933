/*
 * Binds the views VisitorMsgActivity needs to its fields, then clears those fields again. bind
 * looks up each view by its layout id in the given source and stores it in the matching field of
 * the target. unbind later sets every one of those fields back to null. bind has to run after the
 * layout is set, or the lookups find nothing, and unbind mirrors the field list of bind one for
 * one.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

/**
 * The bound type T may be VisitorMsgActivity or a subclass, so the same binder serves both. Every
 * assignment names one of its package-visible fields directly.
 */
public class VisitorMsgActivity$$ViewBinder<T extends VisitorMsgActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView finds the view by id in source; ButterKnife's
   * Finder fails with the given field description if the id is missing. castView then turns it
   * into the field's declared widget type. Later lines reuse the local view variable.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only labels the failure message. Changing it does not affect the
    // lookup, which uses the id alone.
    view = finder.findRequiredView(source, R.id.title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.friend, "field 'mFriend'");
    target.mFriend = finder.castView(view, R.id.friend, "field 'mFriend'");
    view = finder.findRequiredView(source, R.id.relative, "field 'mRelative'");
    target.mRelative = finder.castView(view, R.id.relative, "field 'mRelative'");
    view = finder.findRequiredView(source, R.id.delivery, "field 'mDelivery'");
    target.mDelivery = finder.castView(view, R.id.delivery, "field 'mDelivery'");
    view = finder.findRequiredView(source, R.id.other, "field 'mOther'");
    target.mOther = finder.castView(view, R.id.other, "field 'mOther'");
    view = finder.findRequiredView(source, R.id.yes, "field 'mYesReason'");
    target.mYesReason = finder.castView(view, R.id.yes, "field 'mYesReason'");
    view = finder.findRequiredView(source, R.id.reason_layout, "field 'mReasonLayout'");
    target.mReasonLayout = finder.castView(view, R.id.reason_layout, "field 'mReasonLayout'");
    view = finder.findRequiredView(source, R.id.house_listView, "field 'mHouseListView'");
    target.mHouseListView = finder.castView(view, R.id.house_listView, "field 'mHouseListView'");
    view = finder.findRequiredView(source, R.id.house_layout, "field 'mHouseLayout'");
    target.mHouseLayout = finder.castView(view, R.id.house_layout, "field 'mHouseLayout'");
    view = finder.findRequiredView(source, R.id.ok, "field 'mOkTime'");
    target.mOkTime = finder.castView(view, R.id.ok, "field 'mOkTime'");
    view = finder.findRequiredView(source, R.id.wheelView, "field 'mWheelView'");
    target.mWheelView = finder.castView(view, R.id.wheelView, "field 'mWheelView'");
    view = finder.findRequiredView(source, R.id.wheelViewHour, "field 'mWheelViewHour'");
    target.mWheelViewHour = finder.castView(view, R.id.wheelViewHour, "field 'mWheelViewHour'");
    view = finder.findRequiredView(source, R.id.time_layout, "field 'mTimeLayout'");
    target.mTimeLayout = finder.castView(view, R.id.time_layout, "field 'mTimeLayout'");
    view = finder.findRequiredView(source, R.id.is_car, "field 'mIsCar'");
    target.mIsCar = finder.castView(view, R.id.is_car, "field 'mIsCar'");
    view = finder.findRequiredView(source, R.id.no_car, "field 'mNoCar'");
    target.mNoCar = finder.castView(view, R.id.no_car, "field 'mNoCar'");
    view = finder.findRequiredView(source, R.id.yes_car, "field 'mYesCar'");
    target.mYesCar = finder.castView(view, R.id.yes_car, "field 'mYesCar'");
    view = finder.findRequiredView(source, R.id.car_layout, "field 'mCarLayout'");
    target.mCarLayout = finder.castView(view, R.id.car_layout, "field 'mCarLayout'");
    view = finder.findRequiredView(source, R.id.datePicker, "field 'mDatePicker'");
    target.mDatePicker = finder.castView(view, R.id.datePicker, "field 'mDatePicker'");
    view = finder.findRequiredView(source, R.id.timePicker, "field 'mTimePicker'");
    target.mTimePicker = finder.castView(view, R.id.timePicker, "field 'mTimePicker'");
    view = finder.findRequiredView(source, R.id.get_date, "field 'mGetDate'");
    target.mGetDate = finder.castView(view, R.id.get_date, "field 'mGetDate'");
    view = finder.findRequiredView(source, R.id.get_time, "field 'mGetTime'");
    target.mGetTime = finder.castView(view, R.id.get_time, "field 'mGetTime'");
  }

  /**
   * Nulls the same 21 fields that bind filled, so the target stops holding views after unbinding.
   * A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mTitleText = null;
    target.mFriend = null;
    target.mRelative = null;
    target.mDelivery = null;
    target.mOther = null;
    target.mYesReason = null;
    target.mReasonLayout = null;
    target.mHouseListView = null;
    target.mHouseLayout = null;
    target.mOkTime = null;
    target.mWheelView = null;
    target.mWheelViewHour = null;
    target.mTimeLayout = null;
    target.mIsCar = null;
    target.mNoCar = null;
    target.mYesCar = null;
    target.mCarLayout = null;
    target.mDatePicker = null;
    target.mTimePicker = null;
    target.mGetDate = null;
    target.mGetTime = null;
  }
}
