/*
 * Looks up five views by id in the layout source, casts each to its field's type and stores it on
 * the target activity; unbind clears the same five fields so the activity no longer holds the
 * views.
 */
package com.melnotia.chixia.life.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class MarketActivity$$ViewBinder<T extends MarketActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView takes the description string for its error when the id is not found, so
        // every listed view must exist in the inflated layout before bind is called.
        view = finder.findRequiredView(source, R.id.my_integral_text, "field 'mMyIntegralText'");
        target.mMyIntegralText = finder.castView(view, R.id.my_integral_text, "field 'mMyIntegralText'");


        view = finder.findRequiredView(source, R.id.left_recycler_view, "field 'mLeftRecyclerView'");
        target.mLeftRecyclerView = finder.castView(view, R.id.left_recycler_view, "field 'mLeftRecyclerView'");
        view = finder.findRequiredView(source, R.id.right_recycler_view, "field 'mRightRecyclerView'");
        target.mRightRecyclerView = finder.castView(view, R.id.right_recycler_view, "field 'mRightRecyclerView'");



        view = finder.findRequiredView(source, R.id.buy_car_ImageView, "field 'mBuyCarImageView'");
        target.mBuyCarImageView = finder.castView(view, R.id.buy_car_ImageView, "field 'mBuyCarImageView'");

        view = finder.findRequiredView(source, R.id.buy_car_conunt_TextView, "field 'mBuyCarCountTextView'");
        target.mBuyCarCountTextView = finder.castView(view, R.id.buy_car_conunt_TextView, "field 'mBuyCarCountTextView'");

    }

    /**
     * Each field set in bind is reset to null here, so a binding added to or removed from bind
     * must be mirrored in this method.
     */
    @Override
    public void unbind(T target) {


        target.mMyIntegralText = null;


        target.mLeftRecyclerView = null;
        target.mRightRecyclerView = null;


        target.mBuyCarImageView = null;

        target.mBuyCarCountTextView = null;

    }
}
