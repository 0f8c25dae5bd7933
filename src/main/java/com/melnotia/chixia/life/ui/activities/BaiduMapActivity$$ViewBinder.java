/*
 * Copies the activity's seven bound views out of the source layout into its fields, and later
 * clears them. bind looks up each id with findRequiredView, then castView converts the view to the
 * field's declared type. unbind sets the same seven fields back to null. The activity's onCreate
 * starts the binding through ButterKnife.bind(this) right after setContentView.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.melnotia.chixia.life.R;

// Generated code from Butter Knife. Do not modify!
public class BaiduMapActivity$$ViewBinder<T extends BaiduMapActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The last argument of each lookup names the target field, so an error for a missing or wrongly
   * typed view says which field failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.walking_btn, "field 'mWalkingBtn'");
    target.mWalkingBtn = finder.castView(view, R.id.walking_btn, "field 'mWalkingBtn'");
    view = finder.findRequiredView(source, R.id.transit_btn, "field 'mTransitBtn'");
    target.mTransitBtn = finder.castView(view, R.id.transit_btn, "field 'mTransitBtn'");
    view = finder.findRequiredView(source, R.id.driving_btn, "field 'mDrivingBtn'");
    target.mDrivingBtn = finder.castView(view, R.id.driving_btn, "field 'mDrivingBtn'");
    view = finder.findRequiredView(source, R.id.type_change_layout, "field 'mTypeChangeLayout'");
    target.mTypeChangeLayout = finder.castView(view, R.id.type_change_layout, "field 'mTypeChangeLayout'");
    view = finder.findRequiredView(source, R.id.address_text, "field 'mAddressText'");
    target.mAddressText = finder.castView(view, R.id.address_text, "field 'mAddressText'");
    view = finder.findRequiredView(source, R.id.navigation, "field 'mNavigation'");
    target.mNavigation = finder.castView(view, R.id.navigation, "field 'mNavigation'");
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mBmapView'");
    target.mBmapView = finder.castView(view, R.id.bmapView, "field 'mBmapView'");
  }

  /**
   * Drops every view reference so the activity no longer holds the layout; any later use of these
   * fields sees null.
   */
  @Override public void unbind(T target) {
    target.mWalkingBtn = null;
    target.mTransitBtn = null;
    target.mDrivingBtn = null;
    target.mTypeChangeLayout = null;
    target.mAddressText = null;
    target.mNavigation = null;
    target.mBmapView = null;
  }
}
