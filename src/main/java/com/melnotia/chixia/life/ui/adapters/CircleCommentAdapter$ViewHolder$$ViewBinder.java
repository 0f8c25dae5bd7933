/*
 * Connects the comment row's five view fields to the inflated layout: bind looks up each required
 * child by id in the source, casts it to the field's type and assigns it to the holder, and unbind
 * sets the same five fields back to null so the holder lets go of the views.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class CircleCommentAdapter$ViewHolder$$ViewBinder<T extends CircleCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type makes ButterKnife fail here at bind time, with the
    // quoted field name in its message, instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.tv_content, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.sheadphoto_img, "field 'mSheadphotoImg'");
    target.mSheadphotoImg = finder.castView(view, R.id.sheadphoto_img, "field 'mSheadphotoImg'");
    view = finder.findRequiredView(source, R.id.snickname_text, "field 'mSnicknameText'");
    target.mSnicknameText = finder.castView(view, R.id.snickname_text, "field 'mSnicknameText'");
    view = finder.findRequiredView(source, R.id.level_text, "field 'mLevelText'");
    target.mLevelText = finder.castView(view, R.id.level_text, "field 'mLevelText'");
    view = finder.findRequiredView(source, R.id.stime_text, "field 'mStimeText'");
    target.mStimeText = finder.castView(view, R.id.stime_text, "field 'mStimeText'");
  }

  @Override public void unbind(T target) {
    target.contentView = null;
    target.mSheadphotoImg = null;
    target.mSnicknameText = null;
    target.mLevelText = null;
    target.mStimeText = null;
  }
}
