/*
 * Binds IntroActivity's page pager and its start button from the layout by id, failing through
 * findRequiredView when either is missing; unbind nulls both so the activity no longer holds the
 * views.
 */
package com.melnotia.chixia.life.ui.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class IntroActivity$$ViewBinder<T extends IntroActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.intro_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.intro_view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.intro_start_button, "field 'mStartButton'");
    target.mStartButton = finder.castView(view, R.id.intro_start_button, "field 'mStartButton'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mStartButton = null;
  }
}
