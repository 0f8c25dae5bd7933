/*
 * Binds ViewPagerActivity's pager to view_pager_photos and its indicator text to
 * view_pager_indicator. Both views are required, so a layout lacking either fails at bind. Unbind
 * clears the two fields.
 */
package com.melnotia.chixia.life.ui.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class ViewPagerActivity$$ViewBinder<T extends ViewPagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager_photos, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager_photos, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.view_pager_indicator, "field 'mIndicatorView'");
    target.mIndicatorView = finder.castView(view, R.id.view_pager_indicator, "field 'mIndicatorView'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mIndicatorView = null;
  }
}
