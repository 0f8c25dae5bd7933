/*
 * Copies the five views of the shortcuts screen into the activity's fields and later clears them.
 * bind looks each id up in the source, casts it to the field's type and stores it; unbind sets the
 * same fields back to null.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class ShortcutsActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.ShortcutsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted field text goes
    // into that error message.
    view = finder.findRequiredView(source, R.id.closed_img, "field 'closedImg'");
    target.closedImg = finder.castView(view, R.id.closed_img, "field 'closedImg'");
    view = finder.findRequiredView(source, R.id.repair_view, "field 'repairView'");
    target.repairView = finder.castView(view, R.id.repair_view, "field 'repairView'");
    view = finder.findRequiredView(source, R.id.post_view, "field 'postView'");
    target.postView = finder.castView(view, R.id.post_view, "field 'postView'");
    view = finder.findRequiredView(source, R.id.advice_view, "field 'adviceView'");
    target.adviceView = finder.castView(view, R.id.advice_view, "field 'adviceView'");
    view = finder.findRequiredView(source, R.id.pay_view, "field 'payView'");
    target.payView = finder.castView(view, R.id.pay_view, "field 'payView'");
  }

  @Override public void unbind(T target) {
    target.closedImg = null;
    target.repairView = null;
    target.postView = null;
    target.adviceView = null;
    target.payView = null;
  }
}
