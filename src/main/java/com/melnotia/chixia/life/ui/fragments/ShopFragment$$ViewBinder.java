/*
 * Wires the ten view fields of a ShopFragment, or a subclass, to views looked up by id in the
 * given source, and later clears them. bind asks for each id as required, so a missing view stops
 * binding with an error naming the field, then casts the view to the field's declared type. unbind
 * nulls the same ten fields so that the fragment no longer holds the views.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class ShopFragment$$ViewBinder<T extends ShopFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each looked-up view before it is cast; the string passed with every
    // id is used only in error messages.
    View view;
    view = finder.findRequiredView(source, R.id.shop_name, "field 'shopName'");
    target.shopName = finder.castView(view, R.id.shop_name, "field 'shopName'");
    view = finder.findRequiredView(source, R.id.shop_star, "field 'shopStar'");
    target.shopStar = finder.castView(view, R.id.shop_star, "field 'shopStar'");
    view = finder.findRequiredView(source, R.id.shop_num, "field 'shopNum'");
    target.shopNum = finder.castView(view, R.id.shop_num, "field 'shopNum'");
    view = finder.findRequiredView(source, R.id.buy_num, "field 'buyNum'");
    target.buyNum = finder.castView(view, R.id.buy_num, "field 'buyNum'");
    view = finder.findRequiredView(source, R.id.shop_photo, "field 'shopPhoto'");
    target.shopPhoto = finder.castView(view, R.id.shop_photo, "field 'shopPhoto'");
    view = finder.findRequiredView(source, R.id.shop_address, "field 'shopAddress'");
    target.shopAddress = finder.castView(view, R.id.shop_address, "field 'shopAddress'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.call_phone, "field 'callPhone'");
    target.callPhone = finder.castView(view, R.id.call_phone, "field 'callPhone'");
    view = finder.findRequiredView(source, R.id.shop_content, "field 'shopContent'");
    target.shopContent = finder.castView(view, R.id.shop_content, "field 'shopContent'");
    view = finder.findRequiredView(source, R.id.open_time, "field 'openTime'");
    target.openTime = finder.castView(view, R.id.open_time, "field 'openTime'");
  }

  @Override
  public void unbind(T target) {
    // This must null exactly the fields that bind sets; a field bound above but missed here keeps
    // its view referenced after unbind.
    target.shopName = null;
    target.shopStar = null;
    target.shopNum = null;
    target.buyNum = null;
    target.shopPhoto = null;
    target.shopAddress = null;
    target.distance = null;
    target.callPhone = null;
    target.shopContent = null;
    target.openTime = null;
  }
}
