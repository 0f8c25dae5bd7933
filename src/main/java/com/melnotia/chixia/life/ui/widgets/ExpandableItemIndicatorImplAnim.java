/*
 * Shows an expanded or collapsed state on an icon inflated into the given ExpandableItemIndicator.
 * onInit must run before setExpandedState, because it sets the image view that every later call
 * uses. setExpandedState either rotates one icon by animation or switches between two icons with
 * the rotation at zero.
 */
package com.melnotia.chixia.life.ui.widgets;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.melnotia.chixia.life.R;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class ExpandableItemIndicatorImplAnim extends ExpandableItemIndicator.Impl {
    private AppCompatImageView mImageView;

    @Override
    public void onInit(Context context, AttributeSet attrs, int defStyleAttr, ExpandableItemIndicator thiz) {
        // Inflation attaches the layout to thiz, so the returned view is the indicator itself and
        // the image is then found inside it.
        mImageView = (AppCompatImageView) LayoutInflater.from(context).inflate(R.layout.widget_expandable_item_indicator, thiz, true).findViewById(R.id.image_view);
    }

    @Override
    public void setExpandedState(boolean isExpanded, boolean animate) {
        // The animated path rotates the same icon from 0 to 180 degrees over 200 ms, and back. The
        // other path swaps drawables and resets rotation to 0.
        if (animate) {
            final ObjectAnimator animator;
            // Both animated directions use this same drawable, so a drawable left by the other
            // path is replaced first.
            mImageView.setImageResource(R.drawable.ic_expand_more);

            if (isExpanded) {
                // Each animation starts from a fixed angle rather than the current one, so a call
                // made mid-animation jumps to 0 or 180 before rotating.
                animator = ObjectAnimator.ofFloat(mImageView, "rotation", 0f, 180f).setDuration(200);
            } else {
                animator = ObjectAnimator.ofFloat(mImageView, "rotation", 180f, 0f).setDuration(200);
            }
            animator.start();
        } else {
            int iconRes = isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more;
            mImageView.setImageResource(iconRes);
            // Rotation is reset because an earlier animated call may have left the view at 180
            // degrees.
            mImageView.setRotation(0f);
        }
    }
}
