package com.melnotia.chixia.life.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class PayMoneyActivity$$ViewBinder<T extends PayMoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_money_house, "field 'mHouseNameView'");
    target.mHouseNameView = finder.castView(view, R.id.pay_money_house, "field 'mHouseNameView'");
    view = finder.findRequiredView(source, R.id.pay_money_notice, "field 'mNoticeView'");
    target.mNoticeView = finder.castView(view, R.id.pay_money_notice, "field 'mNoticeView'");
    view = finder.findRequiredView(source, R.id.pay_money_total, "field 'mTotalView'");
    target.mTotalView = finder.castView(view, R.id.pay_money_total, "field 'mTotalView'");
    view = finder.findRequiredView(source, R.id.pay_money_button, "field 'mPayButton'");
    target.mPayButton = finder.castView(view, R.id.pay_money_button, "field 'mPayButton'");
    view = finder.findRequiredView(source, R.id.pay_money_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pay_money_list, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mHouseNameView = null;
    target.mNoticeView = null;
    target.mTotalView = null;
    target.mPayButton = null;
    target.mListView = null;
  }
}
