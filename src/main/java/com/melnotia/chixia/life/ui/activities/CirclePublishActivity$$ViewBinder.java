/*
 * bind looks up each of the three views in the source and casts it to its field's declared type;
 * unbind sets all three fields to null, so the activity keeps no views afterwards.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

/**
 * Binds the type grid, the text and the photo grid of CirclePublishActivity by id.
 */
public class CirclePublishActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.CirclePublishActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if its id is absent, and each cast throws if the view is not of the
    // field's type; both messages name the field.
    view = finder.findRequiredView(source, R.id.circle_publish_types, "field 'mTypesView'");
    target.mTypesView = finder.castView(view, R.id.circle_publish_types, "field 'mTypesView'");
    view = finder.findRequiredView(source, R.id.circle_publish_content, "field 'mContentEditor'");
    target.mContentEditor = finder.castView(view, R.id.circle_publish_content, "field 'mContentEditor'");
    view = finder.findRequiredView(source, R.id.circle_publish_photos, "field 'mPhotosView'");
    target.mPhotosView = finder.castView(view, R.id.circle_publish_photos, "field 'mPhotosView'");
  }

  @Override public void unbind(T target) {
    target.mTypesView = null;
    target.mContentEditor = null;
    target.mPhotosView = null;
  }
}
