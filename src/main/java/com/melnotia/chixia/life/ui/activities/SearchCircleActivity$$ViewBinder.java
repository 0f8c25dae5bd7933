/*
 * Binds the search box, the toolbar and the fragment container into SearchCircleActivity's three
 * fields, and clears all three on unbind. Each findRequiredView fails with a message naming the
 * field if its id is absent from the layout. castView then turns the found view into the field's
 * type, reporting the same field name.
 */
package com.melnotia.chixia.life.ui.activities;

import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class SearchCircleActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.SearchCircleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The order of the three bindings does not matter, because each one looks up its own id from
    // the same source.
    view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = (SearchView) finder.castView(view, R.id.search_view, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.id_tool_bar, "field 'mIdToolBar'");
    target.mIdToolBar = (Toolbar) finder.castView(view, R.id.id_tool_bar, "field 'mIdToolBar'");
    view = finder.findRequiredView(source, R.id.business_fragment, "field 'mBusinessFragment'");
    target.mBusinessFragment = (FrameLayout) finder.castView(view, R.id.business_fragment, "field 'mBusinessFragment'");
  }

  @Override
  public void unbind(T target) {
    // Nulling all three fields releases the views the activity held after they are torn down.
    target.mSearchView = null;
    target.mIdToolBar = null;
    target.mBusinessFragment = null;
  }
}
