/*
 * Builds a vertical, centered tab indicator with an icon above a label whose color follows the
 * view's selected state. The label's color list is fixed once in the constructor from the theme's
 * primary color. setButtonMode only switches the label's visibility and leaves the icon as
 * setTabIconResource set it.
 */
package com.melnotia.library.component.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Indicator of one bottom tab: an icon above a label. The icon should be a state-list drawable;
 * the label turns to the theme's primary color while the tab is selected.
 */
public class XTTabButton extends LinearLayout {

    /** What the button shows. */
    public enum TabButtonMode {
        ICON_AND_LABEL,
        ONLY_ICON
    }

    private final ImageView iconView;
    private final TextView labelView;

    public XTTabButton(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = dp(4);
        setPadding(0, padding, 0, padding);

        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        labelView = new TextView(context);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        labelView.setGravity(Gravity.CENTER);
        // A state list takes its first matching entry, so the selected color must come before the
        // empty set, which matches any state; selecting this LinearLayout reaches the label
        // because a ViewGroup passes its selected state to its children.
        labelView.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{primaryColor(context), Color.GRAY}));
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelParams.topMargin = dp(2);
        addView(labelView, labelParams);
    }

    public void setLabelText(String text) {
        labelView.setText(text);
    }

    public void setTabIconResource(int resId) {
        iconView.setImageResource(resId);
    }

    public void setButtonMode(TabButtonMode mode) {
        // Any mode but ONLY_ICON, null included, shows the label.
        labelView.setVisibility(mode == TabButtonMode.ONLY_ICON ? GONE : VISIBLE);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static int primaryColor(Context context) {
        TypedValue value = new TypedValue();
        // resolveAttribute with true follows references; only a plain color type leaves an ARGB
        // value in data, so any other type, or a missing attribute, falls back to dark gray.
        if (context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.DKGRAY;
    }
}
