/*
 * Fills the view fields of a RepairComplaintDetailActivity from its inflated layout and clears
 * them again. bind looks up each view by its resource id in the given source and casts it to the
 * field's declared type, one field at a time. unbind sets the same eleven fields back to null.
 * bind has to run after the layout exists, because every lookup is a required one.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.widgets.NoScrollGridView;
import com.melnotia.chixia.life.ui.widgets.StarRatingView;

/**
 * The type parameter lets this binder work for the activity and any subclass of it, since the
 * fields are reached through target.
 */
public class RepairComplaintDetailActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.RepairComplaintDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_housename, "field 'housenameView'");
    target.housenameView = finder.<TextView>castView(view, R.id.tv_housename, "field 'housenameView'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'timeView'");
    target.timeView = finder.<TextView>castView(view, R.id.tv_time, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'contentView'");
    target.contentView = finder.<TextView>castView(view, R.id.tv_content, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.gv_photos, "field 'photosView'");
    target.photosView = finder.<NoScrollGridView>castView(view, R.id.gv_photos, "field 'photosView'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'statusView'");
    target.statusView = finder.<TextView>castView(view, R.id.tv_status, "field 'statusView'");
    view = finder.findRequiredView(source, R.id.flow_list, "field 'flowList'");
    target.flowList = finder.<ListView>castView(view, R.id.flow_list, "field 'flowList'");
    // The id reply_view fills ratingView, so the field name and the id name are not the same here.
    view = finder.findRequiredView(source, R.id.reply_view, "field 'ratingView'");
    target.ratingView = finder.<StarRatingView>castView(view, R.id.reply_view, "field 'ratingView'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.<TextView>castView(view, R.id.user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'mTimeText'");
    target.mTimeText = finder.<TextView>castView(view, R.id.time_text, "field 'mTimeText'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'mRatingBar'");
    target.mRatingBar = finder.<RatingBar>castView(view, R.id.ratingBar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'");
    target.mContentLayout = finder.<LinearLayout>castView(view, R.id.content_layout, "field 'mContentLayout'");
  }

  @Override
  public void unbind(T target) {
    target.housenameView = null;
    target.timeView = null;
    target.contentView = null;
    target.photosView = null;
    target.statusView = null;
    target.flowList = null;
    target.ratingView = null;
    target.mUserName = null;
    target.mTimeText = null;
    target.mRatingBar = null;
    target.mContentLayout = null;
  }
}
