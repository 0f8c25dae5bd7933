/*
 * Fills the activity's view fields from its layout and clears them again. bind looks up each view
 * id through the Finder, casts it to the field's declared type and stores it on the target; unbind
 * nulls the same seven fields. In ButterKnife, findRequiredView fails when the id is absent, and
 * castView fails when the view has another type. In both cases the quoted field name is used in
 * the error message.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class FindMoreActivity$$ViewBinder<T extends FindMoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * All seven lookups reuse one local view variable, and each cast follows its own lookup, so a
   * missing view stops binding before later fields are set.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.repair_btn, "field 'mRepairBtn'");
    target.mRepairBtn = (TextView) finder.castView(view, R.id.repair_btn, "field 'mRepairBtn'");
    view = finder.findRequiredView(source, R.id.post_btn, "field 'mPostBtn'");
    target.mPostBtn = (TextView) finder.castView(view, R.id.post_btn, "field 'mPostBtn'");
    view = finder.findRequiredView(source, R.id.suggest_btn, "field 'mSuggestBtn'");
    target.mSuggestBtn = (TextView) finder.castView(view, R.id.suggest_btn, "field 'mSuggestBtn'");
    view = finder.findRequiredView(source, R.id.payment_btn, "field 'mPaymentBtn'");
    target.mPaymentBtn = (TextView) finder.castView(view, R.id.payment_btn, "field 'mPaymentBtn'");
    view = finder.findRequiredView(source, R.id.open_door_btn, "field 'mOpenDoorBtn'");
    target.mOpenDoorBtn = (TextView) finder.castView(view, R.id.open_door_btn, "field 'mOpenDoorBtn'");
    view = finder.findRequiredView(source, R.id.function_layout, "field 'mFunctionLayout'");
    target.mFunctionLayout = (TableLayout) finder.castView(view, R.id.function_layout, "field 'mFunctionLayout'");
    view = finder.findRequiredView(source, R.id.close_find_more_btn, "field 'mCloseFindMoreBtn'");
    target.mCloseFindMoreBtn = (ImageButton) finder.castView(view, R.id.close_find_more_btn, "field 'mCloseFindMoreBtn'");
  }

  /**
   * Only the fields that bind set are cleared, so the target stops holding views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mRepairBtn = null;
    target.mPostBtn = null;
    target.mSuggestBtn = null;
    target.mPaymentBtn = null;
    target.mOpenDoorBtn = null;
    target.mFunctionLayout = null;
    target.mCloseFindMoreBtn = null;
  }
}
