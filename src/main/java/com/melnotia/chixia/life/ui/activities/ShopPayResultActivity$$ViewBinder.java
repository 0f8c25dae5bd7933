/*
 * Copies five views from the pay-result layout into the matching fields of a
 * ShopPayResultActivity, and clears them again. bind looks up each view by id with
 * findRequiredView, then casts it with castView. Both calls take a field label that is used in
 * failure messages. unbind sets the same five fields to null, so the activity no longer holds the
 * views.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class ShopPayResultActivity$$ViewBinder<T extends ShopPayResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids fails the whole bind instead of
   * leaving one field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_img, "field 'mPayImg'");
    target.mPayImg = (ImageView) finder.castView(view, R.id.pay_img, "field 'mPayImg'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'mPayType'");
    target.mPayType = (TextView) finder.castView(view, R.id.pay_type, "field 'mPayType'");
    view = finder.findRequiredView(source, R.id.pay_statue, "field 'mPayStatue'");
    target.mPayStatue = (TextView) finder.castView(view, R.id.pay_statue, "field 'mPayStatue'");
    view = finder.findRequiredView(source, R.id.pay_money, "field 'mPayMoney'");
    target.mPayMoney = (TextView) finder.castView(view, R.id.pay_money, "field 'mPayMoney'");
    view = finder.findRequiredView(source, R.id.jump_detail, "field 'mJumpDetail'");
    target.mJumpDetail = (TextView) finder.castView(view, R.id.jump_detail, "field 'mJumpDetail'");
  }

  @Override public void unbind(T target) {
    target.mPayImg = null;
    target.mPayType = null;
    target.mPayStatue = null;
    target.mPayMoney = null;
    target.mJumpDetail = null;
  }
}
