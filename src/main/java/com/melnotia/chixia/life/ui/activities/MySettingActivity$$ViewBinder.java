/*
 * Connects the views of the MySettingActivity layout to that activity's fields, and later clears
 * them. bind finds each view by resource id through the ButterKnife finder, then casts it into the
 * matching field on the target. unbind sets the same fourteen fields back to null. The two methods
 * list the same fields in the same order, so a field added to one must be added to the other.
 * Otherwise that field either stays null or keeps its view after unbind.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class MySettingActivity$$ViewBinder<T extends MySettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from the searched source. A layout that lacks any
   * of these ids therefore fails here, at bind time, instead of leaving a null field. castView is
   * generic and takes its target type from the field it is assigned to. A view of the wrong widget
   * class fails at this point with the quoted description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string appears only in the error message, where it names the field that could not
    // be found or cast.
    view = finder.findRequiredView(source, R.id.edit_head_photo, "field 'editHeadPhoto'");
    target.editHeadPhoto = finder.castView(view, R.id.edit_head_photo, "field 'editHeadPhoto'");
    view = finder.findRequiredView(source, R.id.edit_head_photo_layout, "field 'editHeadPhotoLayout'");
    target.editHeadPhotoLayout = finder.castView(view, R.id.edit_head_photo_layout, "field 'editHeadPhotoLayout'");
    view = finder.findRequiredView(source, R.id.edit_nick_name, "field 'editNickName'");
    target.editNickName = finder.castView(view, R.id.edit_nick_name, "field 'editNickName'");
    view = finder.findRequiredView(source, R.id.edit_nick_name_layout, "field 'editNickNameLayout'");
    target.editNickNameLayout = finder.castView(view, R.id.edit_nick_name_layout, "field 'editNickNameLayout'");
    view = finder.findRequiredView(source, R.id.edit_sex, "field 'editSex'");
    target.editSex = finder.castView(view, R.id.edit_sex, "field 'editSex'");
    view = finder.findRequiredView(source, R.id.edit_sex_layout, "field 'editSexLayout'");
    target.editSexLayout = finder.castView(view, R.id.edit_sex_layout, "field 'editSexLayout'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_name_layout, "field 'editNameLayout'");
    target.editNameLayout = finder.castView(view, R.id.edit_name_layout, "field 'editNameLayout'");
    view = finder.findRequiredView(source, R.id.edit_id_card, "field 'editIdCard'");
    target.editIdCard = finder.castView(view, R.id.edit_id_card, "field 'editIdCard'");
    view = finder.findRequiredView(source, R.id.edit_id_card_layout, "field 'editIdCardLayout'");
    target.editIdCardLayout = finder.castView(view, R.id.edit_id_card_layout, "field 'editIdCardLayout'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.edit_phone_layout, "field 'editPhoneLayout'");
    target.editPhoneLayout = finder.castView(view, R.id.edit_phone_layout, "field 'editPhoneLayout'");
    view = finder.findRequiredView(source, R.id.parent_layout, "field 'parentLayout'");
    target.parentLayout = finder.castView(view, R.id.parent_layout, "field 'parentLayout'");
    // The field name differs from the id changePass. The description string always quotes the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.changePass, "field 'mChangePass'");
    target.mChangePass = finder.castView(view, R.id.changePass, "field 'mChangePass'");
  }

  /**
   * Reached through ButterKnife.unbind in the activity's onDestroy. Only fields are cleared here,
   * because bind itself sets no listeners.
   */
  @Override public void unbind(T target) {
    target.editHeadPhoto = null;
    target.editHeadPhotoLayout = null;
    target.editNickName = null;
    target.editNickNameLayout = null;
    target.editSex = null;
    target.editSexLayout = null;
    target.editName = null;
    target.editNameLayout = null;
    target.editIdCard = null;
    target.editIdCardLayout = null;
    target.editPhone = null;
    target.editPhoneLayout = null;
    target.parentLayout = null;
    target.mChangePass = null;
  }
}
