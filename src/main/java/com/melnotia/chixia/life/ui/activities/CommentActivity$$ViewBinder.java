/*
 * Binds the comment screen's views: bind looks up each required view by its id in source, casts it
 * to the declared field type and stores it on the target activity, and unbind clears the same five
 * fields. The quoted field text is handed to the finder so a missing or wrongly typed view can be
 * reported by field name, and bind must run after the layout is set so the ids exist.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.widgets.NoScrollGridView;

public class CommentActivity$$ViewBinder<T extends CommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatarImageView, "field 'mAvatarImageView'");
    target.mAvatarImageView = finder.castView(view, R.id.avatarImageView, "field 'mAvatarImageView'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.ratingBar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.message_title_text, "field 'mMessageTitleText'");
    target.mMessageTitleText = finder.castView(view, R.id.message_title_text, "field 'mMessageTitleText'");
    view = finder.findRequiredView(source, R.id.write_num_text, "field 'mWriteNumText'");
    target.mWriteNumText = finder.castView(view, R.id.write_num_text, "field 'mWriteNumText'");
    view = finder.findRequiredView(source, R.id.show_photos_gridview, "field 'mShowPhotosGridview'");
    target.mShowPhotosGridview = finder.castView(view, R.id.show_photos_gridview, "field 'mShowPhotosGridview'");
  }

  /**
   * Nulls each view field that bind assigned, so the target no longer points at views.
   */
  @Override public void unbind(T target) {
    target.mAvatarImageView = null;
    target.mRatingBar = null;
    target.mMessageTitleText = null;
    target.mWriteNumText = null;
    target.mShowPhotosGridview = null;
  }
}
