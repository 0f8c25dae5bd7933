/*
 * Connects the pay screen's fields to views in its layout. bind finds each of nine views by
 * resource id within the given source and stores it on the target activity, cast to the field's
 * declared type. unbind clears the same nine fields. bind must run after the layout is set,
 * because every lookup is required.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class IntegralMallPayActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.IntegralMallPayActivity>
        implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {

        View view;
        // findRequiredView throws an exception naming the quoted field when the id is absent, so a
        // layout lacking any of these ids stops binding at that view. castView then casts the view
        // to the TextView, EditText, ImageView or Button type of the field.
        view = finder.findRequiredView(source, R.id.house_name, "field 'mHouseName'");
        target.mHouseName = finder.castView(view, R.id.house_name, "field 'mHouseName'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
        target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
        view = finder.findRequiredView(source, R.id.user_phone, "field 'mUserPhone'");
        target.mUserPhone = finder.castView(view, R.id.user_phone, "field 'mUserPhone'");
        view = finder.findRequiredView(source, R.id.goods_photo, "field 'mGoodsPhoto'");
        target.mGoodsPhoto = finder.castView(view, R.id.goods_photo, "field 'mGoodsPhoto'");
        view = finder.findRequiredView(source, R.id.goods_name, "field 'mGoodsName'");
        target.mGoodsName = finder.castView(view, R.id.goods_name, "field 'mGoodsName'");
        view = finder.findRequiredView(source, R.id.goods_integral, "field 'mGoodsIntegral'");
        target.mGoodsIntegral = finder.castView(view, R.id.goods_integral, "field 'mGoodsIntegral'");
        view = finder.findRequiredView(source, R.id.goods_num, "field 'mGoodsNum'");
        target.mGoodsNum = finder.castView(view, R.id.goods_num, "field 'mGoodsNum'");
        view = finder.findRequiredView(source, R.id.all_money, "field 'mAllMoney'");
        target.mAllMoney = finder.castView(view, R.id.all_money, "field 'mAllMoney'");
        view = finder.findRequiredView(source, R.id.pay_btn, "field 'mPayBtn'");
        target.mPayBtn = finder.castView(view, R.id.pay_btn, "field 'mPayBtn'");
    }

    @Override
    public void unbind(T target)
    {
        // Nulling every field drops the activity's references to its views, so any field read
        // after unbind gives null.
        target.mHouseName = null;
        target.mUserName = null;
        target.mUserPhone = null;
        target.mGoodsPhoto = null;
        target.mGoodsName = null;
        target.mGoodsIntegral = null;
        target.mGoodsNum = null;
        target.mAllMoney = null;
        target.mPayBtn = null;
    }
}
