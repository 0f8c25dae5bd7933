package com.melnotia.chixia.life.ui.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The expand/collapse arrow of a group row. Where property animation of the icon is available
 * (Lollipop on) the arrow turns when the state changes; before that the icon is swapped.
 */
public class ExpandableItemIndicator extends FrameLayout {

    /**
     * How the indicator draws itself; {@link #onInit} builds its content inside the indicator.
     */
    static abstract class Impl {
        public abstract void onInit(Context context, AttributeSet attrs, int defStyleAttr, ExpandableItemIndicator thiz);

        public abstract void setExpandedState(boolean isExpanded, boolean animate);
    }

    private Impl mImpl;

    public ExpandableItemIndicator(Context context) {
        this(context, null);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mImpl = new ExpandableItemIndicatorImplAnim();
        } else {
            mImpl = new ExpandableItemIndicatorImplNoAnim();
        }
        mImpl.onInit(context, attrs, defStyleAttr, this);
    }

    public void setExpandedState(boolean isExpanded, boolean animate) {
        mImpl.setExpandedState(isExpanded, animate);
    }
}
