/*
 * Binds seven required views of the detail screen by id. Three TextViews serve as tab labels,
 * three more serve as the coloured bars under them, and one FrameLayout is included. Each view is
 * looked up in the source, cast to its field type and stored in the matching field of the
 * activity. The string passed with each lookup names the field, so a missing or wrongly typed view
 * is reported by field name. unbind sets all seven fields back to null, so the activity no longer
 * holds the views.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class FoodBeveragesDetailActivity$$ViewBinder<T extends FoodBeveragesDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field order and stop at the first view that is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.foods_view, "field 'foodsView'");
    target.foodsView = finder.<TextView>castView(view, R.id.foods_view, "field 'foodsView'");
    view = finder.findRequiredView(source, R.id.evaluate_view, "field 'evaluateView'");
    target.evaluateView = finder.<TextView>castView(view, R.id.evaluate_view, "field 'evaluateView'");
    view = finder.findRequiredView(source, R.id.shop_view, "field 'shopView'");
    target.shopView = finder.<TextView>castView(view, R.id.shop_view, "field 'shopView'");
    view = finder.findRequiredView(source, R.id.left_view, "field 'leftView'");
    target.leftView = finder.<TextView>castView(view, R.id.left_view, "field 'leftView'");
    view = finder.findRequiredView(source, R.id.middle_view, "field 'middleView'");
    target.middleView = finder.<TextView>castView(view, R.id.middle_view, "field 'middleView'");
    view = finder.findRequiredView(source, R.id.right_view, "field 'rightView'");
    target.rightView = finder.<TextView>castView(view, R.id.right_view, "field 'rightView'");
    view = finder.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'");
    target.frameLayout = finder.<FrameLayout>castView(view, R.id.frame_layout, "field 'frameLayout'");
  }

  /**
   * Clears exactly the fields set in bind.
   */
  @Override public void unbind(T target) {
    target.foodsView = null;
    target.evaluateView = null;
    target.shopView = null;
    target.leftView = null;
    target.middleView = null;
    target.rightView = null;
    target.frameLayout = null;
  }
}
