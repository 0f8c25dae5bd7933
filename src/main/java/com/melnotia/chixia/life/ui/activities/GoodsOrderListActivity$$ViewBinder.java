/*
 * Finds the order list view pager by id in the source, casts it to ViewPager, and stores it in the
 * activity's field. unbind clears that field to null.
 */
package com.melnotia.chixia.life.ui.activities;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class GoodsOrderListActivity$$ViewBinder<T extends GoodsOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_order_view_pager, "field 'goodsOrderViewPager'");
    target.goodsOrderViewPager = (ViewPager) finder.castView(view, R.id.goods_order_view_pager, "field 'goodsOrderViewPager'");
  }

  @Override public void unbind(T target) {
    target.goodsOrderViewPager = null;
  }
}
