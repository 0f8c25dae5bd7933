/*
 * Binds eleven views from the given source to FoodFragment's fields by id, and unbind sets the
 * same eleven fields back to null so the fragment keeps no view references once its view is gone.
 * Lookups run in declaration order, and the first missing id stops binding and leaves the later
 * fields unset.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class FoodFragment$$ViewBinder<T extends FoodFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when no view has this id, quoting the field description; castView
    // then casts the view to the field's declared type, here ImageView.
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.progress_text, "field 'progressText'");
    target.progressText = finder.castView(view, R.id.progress_text, "field 'progressText'");
    view = finder.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
    target.progressContainer = finder.castView(view, R.id.progress_container, "field 'progressContainer'");
    view = finder.findRequiredView(source, R.id.type_text, "field 'typeText'");
    target.typeText = finder.castView(view, R.id.type_text, "field 'typeText'");
    // typeList and goodsList are both ListViews, so each cast succeeds for any ListView found
    // under its id.
    view = finder.findRequiredView(source, R.id.type_list, "field 'typeList'");
    target.typeList = finder.castView(view, R.id.type_list, "field 'typeList'");
    view = finder.findRequiredView(source, R.id.goods_list, "field 'goodsList'");
    target.goodsList = finder.castView(view, R.id.goods_list, "field 'goodsList'");
    view = finder.findRequiredView(source, R.id.title_layout_catalog, "field 'titleLayoutCatalog'");
    target.titleLayoutCatalog = finder.castView(view, R.id.title_layout_catalog, "field 'titleLayoutCatalog'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    // buyCar is an ImageView field, so the view with id buy_car must be an ImageView or a
    // subclass, or castView fails.
    view = finder.findRequiredView(source, R.id.buy_car, "field 'buyCar'");
    target.buyCar = finder.castView(view, R.id.buy_car, "field 'buyCar'");
    view = finder.findRequiredView(source, R.id.all_money, "field 'allMoney'");
    target.allMoney = finder.castView(view, R.id.all_money, "field 'allMoney'");
    view = finder.findRequiredView(source, R.id.pay_for, "field 'payFor'");
    target.payFor = finder.castView(view, R.id.pay_for, "field 'payFor'");
  }

  /**
   * Must clear the same fields that bind fills; a field added to bind but left out here would keep
   * its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.progress = null;
    target.progressText = null;
    target.progressContainer = null;
    target.typeText = null;
    target.typeList = null;
    target.goodsList = null;
    target.titleLayoutCatalog = null;
    target.titleLayout = null;
    target.buyCar = null;
    target.allMoney = null;
    target.payFor = null;
  }
}
