/*
 * Wires the views of a ButlerFragment layout into the fragment's fields, and clears them again.
 * bind looks up each id in the source through the Finder and casts the view to the field's type.
 * unbind nulls the same eight fields so that the fragment holds no views once its layout is gone.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class ButlerFragment$$ViewBinder<T extends com.melnotia.chixia.life.ui.fragments.ButlerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name goes with each id and is used only in the error raised when the view
    // is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    // The views are looked up in field order, so the first missing id stops binding and leaves the
    // later fields unset.
    view = finder.findRequiredView(source, R.id.header_view, "field 'headerView'");
    target.headerView = finder.castView(view, R.id.header_view, "field 'headerView'");
    view = finder.findRequiredView(source, R.id.home_viewpager_point, "field 'homeViewpagerPoint'");
    target.homeViewpagerPoint = finder.castView(view, R.id.home_viewpager_point, "field 'homeViewpagerPoint'");
    view = finder.findRequiredView(source, R.id.phone_btn, "field 'phoneBtn'");
    target.phoneBtn = finder.castView(view, R.id.phone_btn, "field 'phoneBtn'");
    view = finder.findRequiredView(source, R.id.call_btn, "field 'callBtn'");
    target.callBtn = finder.castView(view, R.id.call_btn, "field 'callBtn'");
    view = finder.findRequiredView(source, R.id.propose_btn, "field 'proposeBtn'");
    target.proposeBtn = finder.castView(view, R.id.propose_btn, "field 'proposeBtn'");
    view = finder.findRequiredView(source, R.id.repair_btn, "field 'repairBtn'");
    target.repairBtn = finder.castView(view, R.id.repair_btn, "field 'repairBtn'");
    view = finder.findRequiredView(source, R.id.service_btn, "field 'serviceBtn'");
    target.serviceBtn = finder.castView(view, R.id.service_btn, "field 'serviceBtn'");
  }

  @Override
  public void unbind(T target) {
    // This must list the same fields that bind fills, because any field left out keeps a reference
    // to its view after unbind.
    target.mEmptyView = null;
    target.headerView = null;
    target.homeViewpagerPoint = null;
    target.phoneBtn = null;
    target.callBtn = null;
    target.proposeBtn = null;
    target.repairBtn = null;
    target.serviceBtn = null;
  }
}
