/*
 * Binds the six views of one butler card to a HeaderViewHolder, and clears them again. The
 * HeaderViewHolder constructor calls ButterKnife.bind, so this runs once for each card that
 * ButlerFragment inflates.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class ButlerFragment$HeaderViewHolder$$ViewBinder<T extends com.melnotia.chixia.life.ui.fragments.ButlerFragment.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on an absent id, so a card layout without one of these ids stops
    // construction of its holder.
    view = finder.findRequiredView(source, R.id.butler_name, "field 'butlerName'");
    target.butlerName = finder.castView(view, R.id.butler_name, "field 'butlerName'");
    view = finder.findRequiredView(source, R.id.butler_photo, "field 'butlerPhoto'");
    target.butlerPhoto = finder.castView(view, R.id.butler_photo, "field 'butlerPhoto'");
    view = finder.findRequiredView(source, R.id.butler_duties, "field 'butlerDuties'");
    target.butlerDuties = finder.castView(view, R.id.butler_duties, "field 'butlerDuties'");
    view = finder.findRequiredView(source, R.id.butler_star, "field 'butlerStar'");
    target.butlerStar = finder.castView(view, R.id.butler_star, "field 'butlerStar'");
    view = finder.findRequiredView(source, R.id.evaluate_btn, "field 'evaluateBtn'");
    target.evaluateBtn = finder.castView(view, R.id.evaluate_btn, "field 'evaluateBtn'");
    // The id is num while the field is butlerNum, so renaming either one means changing this pair
    // of calls.
    view = finder.findRequiredView(source, R.id.num, "field 'butlerNum'");
    target.butlerNum = finder.castView(view, R.id.num, "field 'butlerNum'");
  }

  @Override
  public void unbind(T target) {
    // This clears exactly the fields that bind set, in the same order.
    target.butlerName = null;
    target.butlerPhoto = null;
    target.butlerDuties = null;
    target.butlerStar = null;
    target.evaluateBtn = null;
    target.butlerNum = null;
  }
}
