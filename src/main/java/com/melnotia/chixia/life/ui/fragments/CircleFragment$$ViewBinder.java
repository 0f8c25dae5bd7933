/*
 * Copies four required views out of the source into the fragment's fields, looking each up by
 * resource id and casting it. The bind step fails if any id is missing. unbind clears the same
 * four fields so the fragment stops holding views.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class CircleFragment$$ViewBinder<T extends com.melnotia.chixia.life.ui.fragments.CircleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string names the target field, so a lookup or cast failure reports which field it was.
    view = finder.findRequiredView(source, R.id.circle_send, "field 'mSend'");
    target.mSend = finder.castView(view, R.id.circle_send, "field 'mSend'");
    view = finder.findRequiredView(source, R.id.grid, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout'");
    target.mSearchLayout = finder.castView(view, R.id.search_layout, "field 'mSearchLayout'");
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
  }

  /**
   * Nulls exactly the fields that bind set, so the two lists must stay in step when views are
   * added.
   */
  @Override public void unbind(T target) {
    target.mSend = null;
    target.gridView = null;
    target.mSearchLayout = null;
    target.mList = null;
  }
}
