/*
 * Copies twenty-two views out of an inflated MineFragment layout into the fragment's view fields,
 * and clears the same fields again. The bind method looks up each id in the given source and casts
 * it to the type of the matching field. The unbind method sets each of those fields back to null.
 * The source must already hold the inflated fragment_mine hierarchy when bind runs.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

/**
 * The bound type is T rather than MineFragment, so the same binder also serves subclasses; it
 * writes the fields directly, which works because MineFragment declares them with package access.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, because each found view is stored in its
    // field at once.
    View view;
    // findRequiredView fails with an error that quotes the description string if the id is absent,
    // so binding stops at the first missing view and fields assigned before it stay set.
    view = finder.findRequiredView(source, R.id.check_in_iv, "field 'mCheckInIv'");
    // castView casts to the declared field type (ImageView here) and reports the same description
    // if the view has another class.
    target.mCheckInIv = finder.castView(view, R.id.check_in_iv, "field 'mCheckInIv'");
    view = finder.findRequiredView(source, R.id.user_photo, "field 'mUserPhoto'");
    target.mUserPhoto = finder.castView(view, R.id.user_photo, "field 'mUserPhoto'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.user_sex, "field 'mUserSex'");
    target.mUserSex = finder.castView(view, R.id.user_sex, "field 'mUserSex'");
    view = finder.findRequiredView(source, R.id.level_text, "field 'mLevelText'");
    target.mLevelText = finder.castView(view, R.id.level_text, "field 'mLevelText'");
    // The target type comes from the field, so this id must resolve to a LinearLayout while most
    // ids above resolve to ImageView or TextView.
    view = finder.findRequiredView(source, R.id.user_setting_layout, "field 'mUserSettingLayout'");
    target.mUserSettingLayout = finder.castView(view, R.id.user_setting_layout, "field 'mUserSettingLayout'");
    view = finder.findRequiredView(source, R.id.my_integral_text, "field 'mMyIntegralText'");
    target.mMyIntegralText = finder.castView(view, R.id.my_integral_text, "field 'mMyIntegralText'");
    view = finder.findRequiredView(source, R.id.my_vip_text, "field 'mMyVipText'");
    target.mMyVipText = finder.castView(view, R.id.my_vip_text, "field 'mMyVipText'");
    view = finder.findRequiredView(source, R.id.my_sell_text, "field 'mMySellText'");
    target.mMySellText = finder.castView(view, R.id.my_sell_text, "field 'mMySellText'");
    view = finder.findRequiredView(source, R.id.my_house, "field 'mMyHouse'");
    target.mMyHouse = finder.castView(view, R.id.my_house, "field 'mMyHouse'");
    view = finder.findRequiredView(source, R.id.share_app, "field 'mShareApp'");
    target.mShareApp = finder.castView(view, R.id.share_app, "field 'mShareApp'");
    view = finder.findRequiredView(source, R.id.mine_attention, "field 'mMineAttention'");
    target.mMineAttention = finder.castView(view, R.id.mine_attention, "field 'mMineAttention'");
    view = finder.findRequiredView(source, R.id.my_circle, "field 'mMyCircle'");
    target.mMyCircle = finder.castView(view, R.id.my_circle, "field 'mMyCircle'");
    view = finder.findRequiredView(source, R.id.my_register, "field 'mMyRegister'");
    target.mMyRegister = finder.castView(view, R.id.my_register, "field 'mMyRegister'");
    view = finder.findRequiredView(source, R.id.my_lottery, "field 'mMyLottery'");
    target.mMyLottery = finder.castView(view, R.id.my_lottery, "field 'mMyLottery'");
    view = finder.findRequiredView(source, R.id.my_order, "field 'mMyOrder'");
    target.mMyOrder = finder.castView(view, R.id.my_order, "field 'mMyOrder'");
    view = finder.findRequiredView(source, R.id.my_car, "field 'mMyCar'");
    target.mMyCar = finder.castView(view, R.id.my_car, "field 'mMyCar'");
    view = finder.findRequiredView(source, R.id.my_collection, "field 'mMyCollection'");
    target.mMyCollection = finder.castView(view, R.id.my_collection, "field 'mMyCollection'");
    view = finder.findRequiredView(source, R.id.my_exchange, "field 'mMyExchange'");
    target.mMyExchange = finder.castView(view, R.id.my_exchange, "field 'mMyExchange'");
    view = finder.findRequiredView(source, R.id.setting, "field 'mSetting'");
    target.mSetting = finder.castView(view, R.id.setting, "field 'mSetting'");
    // This is the only RelativeLayout field; changing the layout's root for this id means changing
    // the field type too.
    view = finder.findRequiredView(source, R.id.integral_layout, "field 'mIntegralLayout'");
    target.mIntegralLayout = finder.castView(view, R.id.integral_layout, "field 'mIntegralLayout'");
    view = finder.findRequiredView(source, R.id.my_comment, "field 'mMyComment'");
    target.mMyComment = finder.castView(view, R.id.my_comment, "field 'mMyComment'");
  }

  /**
   * Undoes bind; it touches only the view fields, and leaves the injected presenter and the user
   * object alone.
   */
  @Override
  public void unbind(T target) {
    // Dropping these references lets the old view tree be collected while the fragment instance
    // itself lives on, since MineFragment retains its instance.
    target.mCheckInIv = null;
    target.mUserPhoto = null;
    target.mUserName = null;
    target.mUserSex = null;
    target.mLevelText = null;
    target.mUserSettingLayout = null;
    target.mMyIntegralText = null;
    target.mMyVipText = null;
    target.mMySellText = null;
    target.mMyHouse = null;
    target.mShareApp = null;
    target.mMineAttention = null;
    target.mMyCircle = null;
    target.mMyRegister = null;
    target.mMyLottery = null;
    target.mMyOrder = null;
    target.mMyCar = null;
    target.mMyCollection = null;
    target.mMyExchange = null;
    target.mSetting = null;
    target.mIntegralLayout = null;
    target.mMyComment = null;
  }
}
