/*
 * Finds the five running-screen views by id in the source, casts each to its field's type and
 * stores it on the target activity. unbind sets the same five fields back to null. bind must run
 * before the activity touches these fields, and after unbind they are null again.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class OutdoorRunningActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.OutdoorRunningActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required and carries the field name, so a layout missing any of these ids
    // fails during bind with that name in the error.
    view = finder.findRequiredView(source, R.id.image_back, "field 'mImageBack'");
    target.mImageBack = finder.castView(view, R.id.image_back, "field 'mImageBack'");
    view = finder.findRequiredView(source, R.id.running_distance, "field 'mRunningDistance'");
    target.mRunningDistance = finder.castView(view, R.id.running_distance, "field 'mRunningDistance'");
    view = finder.findRequiredView(source, R.id.running_time, "field 'mRunningTime'");
    target.mRunningTime = finder.castView(view, R.id.running_time, "field 'mRunningTime'");
    view = finder.findRequiredView(source, R.id.running_energy, "field 'mRunningEnergy'");
    target.mRunningEnergy = finder.castView(view, R.id.running_energy, "field 'mRunningEnergy'");
    view = finder.findRequiredView(source, R.id.running_start, "field 'mRunningStart'");
    target.mRunningStart = finder.castView(view, R.id.running_start, "field 'mRunningStart'");
  }

  /**
   * Clears every field that bind set, so the target keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.mImageBack = null;
    target.mRunningDistance = null;
    target.mRunningTime = null;
    target.mRunningEnergy = null;
    target.mRunningStart = null;
  }
}
