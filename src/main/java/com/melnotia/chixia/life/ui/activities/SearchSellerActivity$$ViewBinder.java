/*
 * Connects SearchSellerActivity's three view fields to views found in a source object: bind looks
 * each one up by id as a required view, casts it to the field's type and assigns it, while unbind
 * sets the same fields back to null.
 */
package com.melnotia.chixia.life.ui.activities;

import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class SearchSellerActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.SearchSellerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a field description that the finder uses in its failure message when the id
   * is absent or the cast does not fit.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_tool_bar, "field 'mIdToolBar'");
    target.mIdToolBar = finder.castView(view, R.id.id_tool_bar, "field 'mIdToolBar'");
    view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.search_view, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.business_fragment, "field 'mFrameLayout'");
    target.mFrameLayout = finder.castView(view, R.id.business_fragment, "field 'mFrameLayout'");
  }

  /**
   * Clears the references so the target holds no views after unbinding; bind must run again before
   * the fields are used.
   */
  @Override public void unbind(T target) {
    target.mIdToolBar = null;
    target.mSearchView = null;
    target.mFrameLayout = null;
  }
}
