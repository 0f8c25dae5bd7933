/*
 * Binds the three buttons of a SelectPicPopupWindow's inflated layout to its fields for
 * ButterKnife, failing with the quoted field description when a required id is missing, and nulls
 * them again on unbind.
 */
package com.melnotia.chixia.life.ui.widgets;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class SelectPicPopupWindow$$ViewBinder<T extends com.melnotia.chixia.life.ui.widgets.SelectPicPopupWindow> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView looks each id up in source, and castView casts the found view to the field's
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.from_camera, "field 'fromCamera'");
    target.fromCamera = finder.castView(view, R.id.from_camera, "field 'fromCamera'");
    view = finder.findRequiredView(source, R.id.from_images, "field 'fromImages'");
    target.fromImages = finder.castView(view, R.id.from_images, "field 'fromImages'");
    view = finder.findRequiredView(source, R.id.from_cancel, "field 'fromCancel'");
    target.fromCancel = finder.castView(view, R.id.from_cancel, "field 'fromCancel'");
  }

  @Override public void unbind(T target) {
    target.fromCamera = null;
    target.fromImages = null;
    target.fromCancel = null;
  }
}
