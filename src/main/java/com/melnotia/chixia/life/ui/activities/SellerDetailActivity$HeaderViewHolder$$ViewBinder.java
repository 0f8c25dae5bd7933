/*
 * Fills the nine view fields of the seller header holder and clears them again. The header
 * holder's constructor passes itself and the inflated header view to ButterKnife.bind, which leads
 * to this bind. Each id must be present in that header layout and must cast to the field's
 * declared widget type. unbind puts the same nine fields back to null.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class SellerDetailActivity$HeaderViewHolder$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.SellerDetailActivity.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls finds one required view and casts it. A missing id or a wrong widget type
    // fails the whole bind at that field.
    view = finder.findRequiredView(source, R.id.slider, "field 'mSlider'");
    target.mSlider = finder.castView(view, R.id.slider, "field 'mSlider'");
    view = finder.findRequiredView(source, R.id.nameTextView, "field 'mNameTextView'");
    target.mNameTextView = finder.castView(view, R.id.nameTextView, "field 'mNameTextView'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.ratingBar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.scoreTextView, "field 'mScoreTextView'");
    target.mScoreTextView = finder.castView(view, R.id.scoreTextView, "field 'mScoreTextView'");
    view = finder.findRequiredView(source, R.id.share_img, "field 'mShareImg'");
    target.mShareImg = finder.castView(view, R.id.share_img, "field 'mShareImg'");
    // The mAddressText field is looked up by R.id.commentTime, so the header layout's view with
    // that id is the one the activity fills with the address and makes clickable.
    view = finder.findRequiredView(source, R.id.commentTime, "field 'mAddressText'");
    target.mAddressText = finder.castView(view, R.id.commentTime, "field 'mAddressText'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'mTimeText'");
    target.mTimeText = finder.castView(view, R.id.time_text, "field 'mTimeText'");
    view = finder.findRequiredView(source, R.id.comm_text, "field 'mCommText'");
    target.mCommText = finder.castView(view, R.id.comm_text, "field 'mCommText'");
    view = finder.findRequiredView(source, R.id.comment_num, "field 'mCommentNum'");
    target.mCommentNum = finder.castView(view, R.id.comment_num, "field 'mCommentNum'");
  }

  /**
   * These fields are cleared in the same order they were bound.
   */
  @Override public void unbind(T target) {
    target.mSlider = null;
    target.mNameTextView = null;
    target.mRatingBar = null;
    target.mScoreTextView = null;
    target.mShareImg = null;
    target.mAddressText = null;
    target.mTimeText = null;
    target.mCommText = null;
    target.mCommentNum = null;
  }
}
