/*
 * Fills the activity's view fields by resource id and wires click handling for its two header
 * tiles. Each view is looked up with findRequiredView, which reports a missing view using the
 * descriptive string, and is then cast to the field's declared type. Both tiles get a debounced
 * listener that forwards to target.onViewClicked. unbind clears the same six fields so the
 * activity no longer holds the views.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnotia.chixia.life.R;

public class VoluntaryServiceActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.VoluntaryServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.shop_list, "field 'mShopList'");
    target.mShopList = finder.castView(view, R.id.shop_list, "field 'mShopList'");
    view = finder.findRequiredView(source, R.id.voluntary_left_photo, "field 'voluntaryLeftPhoto'");
    target.voluntaryLeftPhoto = finder.castView(view, R.id.voluntary_left_photo, "field 'voluntaryLeftPhoto'");
    // The description names both the field and the click method because this one view serves both.
    view = finder.findRequiredView(source, R.id.voluntary_left_ll, "field 'voluntaryLeftLl' and method 'onViewClicked'");
    target.voluntaryLeftLl = finder.castView(view, R.id.voluntary_left_ll, "field 'voluntaryLeftLl'");
    // The listener goes on the same view object just stored in voluntaryLeftLl.
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.voluntary_right_photo, "field 'voluntaryRightPhoto'");
    target.voluntaryRightPhoto = finder.castView(view, R.id.voluntary_right_photo, "field 'voluntaryRightPhoto'");
    view = finder.findRequiredView(source, R.id.voluntary_right_ll, "field 'voluntaryRightLl' and method 'onViewClicked'");
    target.voluntaryRightLl = finder.castView(view, R.id.voluntary_right_ll, "field 'voluntaryRightLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the fields are nulled here. The click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mEmptyView = null;
    target.mShopList = null;
    target.voluntaryLeftPhoto = null;
    target.voluntaryLeftLl = null;
    target.voluntaryRightPhoto = null;
    target.voluntaryRightLl = null;
  }
}
