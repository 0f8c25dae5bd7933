/*
 * Connects the four view fields of an IntegralMallActivity to views found by resource id in the
 * given source, and clears them again on unbind. Each field is looked up, then cast to the field's
 * declared type.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class IntegralMallActivity$$ViewBinder<T extends IntegralMallActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception naming the field if the id is absent from the
        // source, so a layout missing any of these ids breaks binding at once.
        view = finder.findRequiredView(source, R.id.my_integral_text, "field 'mMyIntegralText'");
        target.mMyIntegralText = finder.castView(view, R.id.my_integral_text, "field 'mMyIntegralText'");
        view = finder.findRequiredView(source, R.id.jump_history, "field 'mJumpHistory'");
        target.mJumpHistory = finder.castView(view, R.id.jump_history, "field 'mJumpHistory'");
        view = finder.findRequiredView(source, R.id.shop_list, "field 'mShopList'");
        target.mShopList = finder.castView(view, R.id.shop_list, "field 'mShopList'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the activity's references to the views once binding ends.
        target.mMyIntegralText = null;
        target.mJumpHistory = null;
        target.mShopList = null;
        target.mEmptyView = null;
    }
}
