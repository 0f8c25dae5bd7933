/*
 * Binds ClipImageActivity's image view and its cancel and OK buttons from a layout source, one
 * findRequiredView and castView pair per field, with the field name used in the error text; unbind
 * sets all three fields back to null so the activity stops holding the views.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class ClipImageActivity$$ViewBinder<T extends ClipImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.clip_image_view, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.clip_image_view, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.clip_image_cancel, "field 'mCancelButton'");
    target.mCancelButton = finder.castView(view, R.id.clip_image_cancel, "field 'mCancelButton'");
    view = finder.findRequiredView(source, R.id.clip_image_ok, "field 'mOkButton'");
    target.mOkButton = finder.castView(view, R.id.clip_image_ok, "field 'mOkButton'");
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mCancelButton = null;
    target.mOkButton = null;
  }
}
