/*
 * Connects each view field of the comment detail screen to its view in the inflated layout, and
 * clears those fields again. bind looks up each id in source through ButterKnife's Finder, which
 * throws if the id is missing. It then casts the found view to the field's type and stores it in
 * the target; the quoted field name appears in those errors. unbind nulls the same ten fields.
 * bind needs the layout to be set first, since the lookups search the views that already exist.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.widgets.NoScrollGridView;

public class CommentDetailActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.CommentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds the uncast view between the find and the
    // cast.
    View view;
    view = (View) finder.findRequiredView(source, R.id.user_photo, "field 'mUserPhoto'");
    target.mUserPhoto = (ImageView) finder.castView(view, R.id.user_photo, "field 'mUserPhoto'");
    view = (View) finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = (TextView) finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = (View) finder.findRequiredView(source, R.id.comment_time, "field 'mCommentTime'");
    target.mCommentTime = (TextView) finder.castView(view, R.id.comment_time, "field 'mCommentTime'");
    view = (View) finder.findRequiredView(source, R.id.ratingBar, "field 'mRatingBar'");
    target.mRatingBar = (RatingBar) finder.castView(view, R.id.ratingBar, "field 'mRatingBar'");
    view = (View) finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = (TextView) finder.castView(view, R.id.content, "field 'mContent'");
    view = (View) finder.findRequiredView(source, R.id.gv_photos, "field 'mGvPhotos'");
    target.mGvPhotos = (NoScrollGridView) finder.castView(view, R.id.gv_photos, "field 'mGvPhotos'");
    view = (View) finder.findRequiredView(source, R.id.prodname, "field 'mProdname'");
    target.mProdname = (TextView) finder.castView(view, R.id.prodname, "field 'mProdname'");
    view = (View) finder.findRequiredView(source, R.id.btime, "field 'mBtime'");
    target.mBtime = (TextView) finder.castView(view, R.id.btime, "field 'mBtime'");
    view = (View) finder.findRequiredView(source, R.id.liner_reply, "field 'mLinearReply'");
    target.mLinearReply = (LinearLayout) finder.castView(view, R.id.liner_reply, "field 'mLinearReply'");
    view = (View) finder.findRequiredView(source, R.id.tv_reply, "field 'mTvReply'");
    target.mTvReply = (TextView) finder.castView(view, R.id.tv_reply, "field 'mTvReply'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the target's references to the views, so they can be
    // released once the target unbinds.
    target.mUserPhoto = null;
    target.mUserName = null;
    target.mCommentTime = null;
    target.mRatingBar = null;
    target.mContent = null;
    target.mGvPhotos = null;
    target.mProdname = null;
    target.mBtime = null;
    target.mLinearReply = null;
    target.mTvReply = null;
  }
}
