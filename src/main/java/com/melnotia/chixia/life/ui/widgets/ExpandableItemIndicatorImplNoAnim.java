/*
 * Shows an expand or collapse arrow inside an ExpandableItemIndicator with no animation. onInit
 * inflates the indicator layout into the host view and keeps its image view, and setExpandedState
 * swaps the drawable at once, whatever the animate flag says. onInit must run before
 * setExpandedState, since mImageView is null until then.
 */
package com.melnotia.chixia.life.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.melnotia.chixia.life.R;

/**
 * Implementation of ExpandableItemIndicator#Impl with no animations.
 */
class ExpandableItemIndicatorImplNoAnim extends ExpandableItemIndicator.Impl {
    private AppCompatImageView mImageView;

    @Override
    public void onInit(Context context, AttributeSet attrs, int defStyle,ExpandableItemIndicator thiz) {
        mImageView = (AppCompatImageView) LayoutInflater.from(context)
                .inflate(R.layout.widget_expandable_item_indicator, thiz, true)
                .findViewById(R.id.image_view);
    }

    @Override
    public void setExpandedState(boolean isExpanded, boolean animate) {
        final int resId = (isExpanded)
                ? R.drawable.ic_expand_less
                : R.drawable.ic_expand_more;
        mImageView.setImageResource(resId);
    }
}
