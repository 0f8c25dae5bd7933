/*
 * Binds the product detail fragment's view fields to the views of its inflated layout and clears
 * them again. bind looks up each id through the Butter Knife finder, casts the view to the field's
 * type and stores it on the target. unbind sets the same fields back to null, so the fragment
 * stops holding the view tree. Both methods cover the same 29 fields, and bind must run before the
 * fragment's code reads any of them.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class ShopStoreProdFragment$$ViewBinder<T extends com.melnotia.chixia.life.ui.fragments.ShopStoreProdFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout without one of these ids stops binding
   * with an exception that names the field from the third argument. castView fails the same way
   * when the found view's class does not fit the field. Fields are assigned one after another, so
   * a failure partway leaves the earlier fields already set on the target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch holder reused for each lookup; only the cast result is kept on the target.
    View view;
    view = finder.findRequiredView(source, R.id.slider_banner, "field 'sliderBanner'");
    target.sliderBanner = finder.castView(view, R.id.slider_banner, "field 'sliderBanner'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    // Field names and ids need not match. R.id.price fills mPrice, and below R.id.line1 fills
    // linearLayout and R.id.oldprice fills mOldprice, so a renamed field must keep its id pairing
    // here and in the fragment's @Bind annotations.
    view = finder.findRequiredView(source, R.id.price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.point, "field 'point'");
    target.point = finder.castView(view, R.id.point, "field 'point'");
    view = finder.findRequiredView(source, R.id.pnorm, "field 'pnorm'");
    target.pnorm = finder.castView(view, R.id.pnorm, "field 'pnorm'");
    view = finder.findRequiredView(source, R.id.brif, "field 'brif'");
    target.brif = finder.castView(view, R.id.brif, "field 'brif'");
    view = finder.findRequiredView(source, R.id.oldprice, "field 'mOldprice'");
    target.mOldprice = finder.castView(view, R.id.oldprice, "field 'mOldprice'");
    view = finder.findRequiredView(source, R.id.userpointmsg, "field 'userpointmsg'");
    target.userpointmsg = finder.castView(view, R.id.userpointmsg, "field 'userpointmsg'");
    view = finder.findRequiredView(source, R.id.count, "field 'mCount'");
    target.mCount = finder.castView(view, R.id.count, "field 'mCount'");
    view = finder.findRequiredView(source, R.id.shengy, "field 'mShengy'");
    target.mShengy = finder.castView(view, R.id.shengy, "field 'mShengy'");
    // The countdown widget is bound by its own capitalised id, so its cast target is the timer
    // view class declared on the fragment's field.
    view = finder.findRequiredView(source, R.id.RushBuyCountDownTimerView, "field 'rushBuyCountDownTimerView'");
    target.rushBuyCountDownTimerView = finder.castView(view, R.id.RushBuyCountDownTimerView, "field 'rushBuyCountDownTimerView'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.text_start, "field 'textStart'");
    target.textStart = finder.castView(view, R.id.text_start, "field 'textStart'");
    view = finder.findRequiredView(source, R.id.line1, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.line1, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.text_hour, "field 'textHour'");
    target.textHour = finder.castView(view, R.id.text_hour, "field 'textHour'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'mTvComment'");
    target.mTvComment = finder.castView(view, R.id.tv_comment, "field 'mTvComment'");
    view = finder.findRequiredView(source, R.id.relative, "field 'mRelative'");
    target.mRelative = finder.castView(view, R.id.relative, "field 'mRelative'");
    view = finder.findRequiredView(source, R.id.comment_list, "field 'mCommentList'");
    target.mCommentList = finder.castView(view, R.id.comment_list, "field 'mCommentList'");
    view = finder.findRequiredView(source, R.id.text_more_comment, "field 'mTextMoreComment'");
    target.mTextMoreComment = finder.castView(view, R.id.text_more_comment, "field 'mTextMoreComment'");
    view = finder.findRequiredView(source, R.id.text_consult, "field 'mTextConsult'");
    target.mTextConsult = finder.castView(view, R.id.text_consult, "field 'mTextConsult'");
    view = finder.findRequiredView(source, R.id.show_more, "field 'mShowMore'");
    target.mShowMore = finder.castView(view, R.id.show_more, "field 'mShowMore'");
    view = finder.findRequiredView(source, R.id.time_layout, "field 'mTimeLayout'");
    target.mTimeLayout = finder.castView(view, R.id.time_layout, "field 'mTimeLayout'");
    // mMoneyEdit is the one EditText bound here; the fragment installs its amount filter on it
    // only after this binding has filled the field.
    view = finder.findRequiredView(source, R.id.money_edit, "field 'mMoneyEdit'");
    target.mMoneyEdit = finder.castView(view, R.id.money_edit, "field 'mMoneyEdit'");
    view = finder.findRequiredView(source, R.id.money_text, "field 'mMoneyText'");
    target.mMoneyText = finder.castView(view, R.id.money_text, "field 'mMoneyText'");
    view = finder.findRequiredView(source, R.id.money_btn_buy, "field 'mMoneyBtnBuy'");
    target.mMoneyBtnBuy = finder.castView(view, R.id.money_btn_buy, "field 'mMoneyBtnBuy'");
    view = finder.findRequiredView(source, R.id.money_layout, "field 'mMoneyLayout'");
    target.mMoneyLayout = finder.castView(view, R.id.money_layout, "field 'mMoneyLayout'");
    view = finder.findRequiredView(source, R.id.shop_img, "field 'mShopImg'");
    target.mShopImg = finder.castView(view, R.id.shop_img, "field 'mShopImg'");
    view = finder.findRequiredView(source, R.id.shop_name, "field 'mShopName'");
    target.mShopName = finder.castView(view, R.id.shop_name, "field 'mShopName'");
    view = finder.findRequiredView(source, R.id.move_layout, "field 'mMoveLayout'");
    target.mMoveLayout = finder.castView(view, R.id.move_layout, "field 'mMoveLayout'");
  }

  /**
   * Nulls the same 29 fields bind set, in the same order, without touching the views themselves.
   * After this, any fragment code that reads a bound field gets null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.sliderBanner = null;
    target.name = null;
    target.mPrice = null;
    target.point = null;
    target.pnorm = null;
    target.brif = null;
    target.mOldprice = null;
    target.userpointmsg = null;
    target.mCount = null;
    target.mShengy = null;
    target.rushBuyCountDownTimerView = null;
    target.text1 = null;
    target.textStart = null;
    target.linearLayout = null;
    target.textHour = null;
    target.mTvComment = null;
    target.mRelative = null;
    target.mCommentList = null;
    target.mTextMoreComment = null;
    target.mTextConsult = null;
    target.mShowMore = null;
    target.mTimeLayout = null;
    target.mMoneyEdit = null;
    target.mMoneyText = null;
    target.mMoneyBtnBuy = null;
    target.mMoneyLayout = null;
    target.mShopImg = null;
    target.mShopName = null;
    target.mMoveLayout = null;
  }
}
