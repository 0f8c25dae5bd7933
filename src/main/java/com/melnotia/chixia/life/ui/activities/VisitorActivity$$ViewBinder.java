/*
 * Connects VisitorActivity's eight view fields to its layout. bind looks up each id in the source,
 * casts the view it finds to the field's declared type and assigns it. unbind sets the same eight
 * fields back to null. ButterKnife.bind(this) in the activity's setup reaches this binder, so each
 * id and field name here must stay in step with the @Bind annotations there. Every lookup is
 * required, so a layout missing any of these ids fails binding.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class VisitorActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.VisitorActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each id only feeds the failure message, so a missing view
   * or a wrong type reports which field was affected.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.house_name, "field 'mHouseName'");
    target.mHouseName = finder.castView(view, R.id.house_name, "field 'mHouseName'");
    view = finder.findRequiredView(source, R.id.visitor_name, "field 'mVisitorName'");
    target.mVisitorName = finder.castView(view, R.id.visitor_name, "field 'mVisitorName'");
    view = finder.findRequiredView(source, R.id.man, "field 'mMan'");
    target.mMan = finder.castView(view, R.id.man, "field 'mMan'");
    view = finder.findRequiredView(source, R.id.women, "field 'mWomen'");
    target.mWomen = finder.castView(view, R.id.women, "field 'mWomen'");
    view = finder.findRequiredView(source, R.id.visiting_reason, "field 'mVisitingReason'");
    target.mVisitingReason = finder.castView(view, R.id.visiting_reason, "field 'mVisitingReason'");
    view = finder.findRequiredView(source, R.id.visiting_car, "field 'mVisitingCar'");
    target.mVisitingCar = finder.castView(view, R.id.visiting_car, "field 'mVisitingCar'");
    view = finder.findRequiredView(source, R.id.visiting_time, "field 'mVisitingTime'");
    target.mVisitingTime = finder.castView(view, R.id.visiting_time, "field 'mVisitingTime'");
    view = finder.findRequiredView(source, R.id.get_tow, "field 'mGetTow'");
    target.mGetTow = finder.castView(view, R.id.get_tow, "field 'mGetTow'");
  }

  /**
   * Dropping the references lets the views be released once the activity is gone; the fields are
   * null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mHouseName = null;
    target.mVisitorName = null;
    target.mMan = null;
    target.mWomen = null;
    target.mVisitingReason = null;
    target.mVisitingCar = null;
    target.mVisitingTime = null;
    target.mGetTow = null;
  }
}
