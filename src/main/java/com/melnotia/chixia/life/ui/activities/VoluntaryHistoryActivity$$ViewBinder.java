/*
 * Wires the activity's two layout views into its fields: bind finds each view by id in source and
 * casts it to the field's type, and unbind clears both references.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class VoluntaryHistoryActivity$$ViewBinder<T extends VoluntaryHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with an error naming the field when the id is absent from the
    // layout, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.shop_list, "field 'mShopList'");
    target.mShopList = finder.castView(view, R.id.shop_list, "field 'mShopList'");
  }

  @Override public void unbind(T target) {
    target.mEmptyView = null;
    target.mShopList = null;
  }
}
