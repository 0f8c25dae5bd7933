/*
 * Connects the order detail screen's widget fields to the views in its layout. `bind` runs
 * `findRequiredView` and then `castView` for each of thirteen ids, storing every result in the
 * matching field of the target. `unbind` sets those same thirteen fields back to null. The fields
 * are usable only after `bind` and must not be read after `unbind`.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class GoodsOrderDetailActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.GoodsOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through `findRequiredView`, which fails rather than returning null when the
   * id is missing from `source`. The quoted field name is passed so that the error names the
   * field. `castView` then converts the plain `View` to the declared field type (`TextView`,
   * `LinearLayout`, `Button` or `RelativeLayout`), so a layout whose view under an id has another
   * type fails here, not at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_no, "field 'mOrderNo'");
    target.mOrderNo = finder.castView(view, R.id.order_no, "field 'mOrderNo'");
    view = finder.findRequiredView(source, R.id.order_state, "field 'mOrderState'");
    target.mOrderState = finder.castView(view, R.id.order_state, "field 'mOrderState'");
    view = finder.findRequiredView(source, R.id.label_no, "field 'mLabelNo'");
    target.mLabelNo = finder.castView(view, R.id.label_no, "field 'mLabelNo'");
    view = finder.findRequiredView(source, R.id.label_name, "field 'mLabelName'");
    target.mLabelName = finder.castView(view, R.id.label_name, "field 'mLabelName'");
    view = finder.findRequiredView(source, R.id.label_phone, "field 'mLabelPhone'");
    target.mLabelPhone = finder.castView(view, R.id.label_phone, "field 'mLabelPhone'");
    view = finder.findRequiredView(source, R.id.label_time, "field 'mLabelTime'");
    target.mLabelTime = finder.castView(view, R.id.label_time, "field 'mLabelTime'");
    view = finder.findRequiredView(source, R.id.label_note, "field 'mLabelNote'");
    target.mLabelNote = finder.castView(view, R.id.label_note, "field 'mLabelNote'");
    view = finder.findRequiredView(source, R.id.goods_layout, "field 'mGoodsLayout'");
    target.mGoodsLayout = finder.castView(view, R.id.goods_layout, "field 'mGoodsLayout'");
    view = finder.findRequiredView(source, R.id.order_opt_right, "field 'mOrderOptRight'");
    target.mOrderOptRight = finder.castView(view, R.id.order_opt_right, "field 'mOrderOptRight'");
    view = finder.findRequiredView(source, R.id.order_opt_left, "field 'mOrderOptLeft'");
    target.mOrderOptLeft = finder.castView(view, R.id.order_opt_left, "field 'mOrderOptLeft'");
    view = finder.findRequiredView(source, R.id.order_opt_layout, "field 'mOrderOptLayout'");
    target.mOrderOptLayout = finder.castView(view, R.id.order_opt_layout, "field 'mOrderOptLayout'");
    view = finder.findRequiredView(source, R.id.label_pay_message, "field 'mLabelPayMessage'");
    target.mLabelPayMessage = finder.castView(view, R.id.label_pay_message, "field 'mLabelPayMessage'");
    view = finder.findRequiredView(source, R.id.label_pay_time, "field 'mLabelPayTime'");
    target.mLabelPayTime = finder.castView(view, R.id.label_pay_time, "field 'mLabelPayTime'");
  }

  /**
   * Clears exactly the fields `bind` filled, so the target no longer holds views from a layout
   * that has gone away.
   */
  @Override public void unbind(T target) {
    target.mOrderNo = null;
    target.mOrderState = null;
    target.mLabelNo = null;
    target.mLabelName = null;
    target.mLabelPhone = null;
    target.mLabelTime = null;
    target.mLabelNote = null;
    target.mGoodsLayout = null;
    target.mOrderOptRight = null;
    target.mOrderOptLeft = null;
    target.mOrderOptLayout = null;
    target.mLabelPayMessage = null;
    target.mLabelPayTime = null;
  }
}
