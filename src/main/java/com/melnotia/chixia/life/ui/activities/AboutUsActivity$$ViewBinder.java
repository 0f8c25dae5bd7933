/*
 * Connects AboutUsActivity's version label to its layout: bind looks up R.id.about_us_version in
 * the source and stores it in mVersionView, and unbind clears the field.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout without this id fails here, naming the field, instead of leaving it null.
    view = finder.findRequiredView(source, R.id.about_us_version, "field 'mVersionView'");
    target.mVersionView = finder.castView(view, R.id.about_us_version, "field 'mVersionView'");
  }

  @Override public void unbind(T target) {
    target.mVersionView = null;
  }
}
