/*
 * Fills MySellActivity's view pager field by looking up the required view by id and casting it,
 * and unbind sets that field back to null.
 */
package com.melnotia.chixia.life.ui.activities;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class MySellActivity$$ViewBinder<T extends MySellActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
  }
}
