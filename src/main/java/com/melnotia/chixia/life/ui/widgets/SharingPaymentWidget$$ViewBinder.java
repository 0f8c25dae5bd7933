/*
 * Binds the two payment checkboxes and their two row layouts of a SharingPaymentWidget for
 * ButterKnife, looking each id up in source and casting it to its field type; a missing id fails
 * with the quoted field description. unbind nulls all four fields so the widget no longer holds
 * those views.
 */
package com.melnotia.chixia.life.ui.widgets;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class SharingPaymentWidget$$ViewBinder<T extends com.melnotia.chixia.life.ui.widgets.SharingPaymentWidget> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wechat, "field 'wechat'");
    target.wechat = finder.castView(view, R.id.wechat, "field 'wechat'");
    view = finder.findRequiredView(source, R.id.wechat_pay_view, "field 'wechatPayView'");
    target.wechatPayView = finder.castView(view, R.id.wechat_pay_view, "field 'wechatPayView'");
    view = finder.findRequiredView(source, R.id.ali, "field 'ali'");
    target.ali = finder.castView(view, R.id.ali, "field 'ali'");
    view = finder.findRequiredView(source, R.id.alipay_view, "field 'alipayView'");
    target.alipayView = finder.castView(view, R.id.alipay_view, "field 'alipayView'");
  }

  @Override public void unbind(T target) {
    target.wechat = null;
    target.wechatPayView = null;
    target.ali = null;
    target.alipayView = null;
  }
}
