/*
 * Generated ButterKnife binder that connects the activity's nine view fields to views in its
 * inflated layout and later clears them. bind looks up each id in the source through the Finder
 * and casts the view to the field's declared type, so a missing id or a wrong view type fails
 * during binding rather than at first use. unbind nulls the same fields so the activity stops
 * holding the views. bind must run after the content view is set, and unbind mirrors it field for
 * field.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.widgets.BindCommunityWidget;

public class CompleteInfoActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.CompleteInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each description string names its field, so
    // a failed lookup or cast reports which binding broke.
    View view;
    view = finder.findRequiredView(source, R.id.user_avatar_iv, "field 'mUserAvatarIv'");
    target.mUserAvatarIv = (ImageView) finder.castView(view, R.id.user_avatar_iv, "field 'mUserAvatarIv'");
    view = finder.findRequiredView(source, R.id.ly_photo, "field 'mLyPhoto'");
    target.mLyPhoto = (RelativeLayout) finder.castView(view, R.id.ly_photo, "field 'mLyPhoto'");
    view = finder.findRequiredView(source, R.id.nickname_edit, "field 'mNicknameEdit'");
    target.mNicknameEdit = (EditText) finder.castView(view, R.id.nickname_edit, "field 'mNicknameEdit'");
    view = finder.findRequiredView(source, R.id.male_sex_rb, "field 'mMaleSexRb'");
    target.mMaleSexRb = (RadioButton) finder.castView(view, R.id.male_sex_rb, "field 'mMaleSexRb'");
    view = finder.findRequiredView(source, R.id.female_sex_rb, "field 'mFemaleSexRb'");
    target.mFemaleSexRb = (RadioButton) finder.castView(view, R.id.female_sex_rb, "field 'mFemaleSexRb'");
    view = finder.findRequiredView(source, R.id.sex_rg, "field 'mSexRg'");
    target.mSexRg = (RadioGroup) finder.castView(view, R.id.sex_rg, "field 'mSexRg'");
    view = finder.findRequiredView(source, R.id.bind_community_widget, "field 'mBindCommunityWidget'");
    target.mBindCommunityWidget = (BindCommunityWidget) finder.castView(view, R.id.bind_community_widget, "field 'mBindCommunityWidget'");
    view = finder.findRequiredView(source, R.id.action_request, "field 'mActionRequest'");
    target.mActionRequest = (Button) finder.castView(view, R.id.action_request, "field 'mActionRequest'");
    view = finder.findRequiredView(source, R.id.recommender_phone_edit, "field 'mRecommenderPhoneEdit'");
    target.mRecommenderPhoneEdit = (EditText) finder.castView(view, R.id.recommender_phone_edit, "field 'mRecommenderPhoneEdit'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is reset here. A field added to one method needs the matching
    // line in the other.
    target.mUserAvatarIv = null;
    target.mLyPhoto = null;
    target.mNicknameEdit = null;
    target.mMaleSexRb = null;
    target.mFemaleSexRb = null;
    target.mSexRg = null;
    target.mBindCommunityWidget = null;
    target.mActionRequest = null;
    target.mRecommenderPhoneEdit = null;
  }
}
