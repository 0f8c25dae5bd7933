package com.melnotia.library.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;

/**
 * A ViewAnimator whose children are chosen by their view id instead of their index.
 */
public class BetterViewAnimator extends ViewAnimator {

    public BetterViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the child with the id {@code childId}; nothing changes if it is already shown.
     *
     * @throws IllegalArgumentException when no direct child has that id
     */
    public void setDisplayedChildId(int childId) {
        if (getChildCount() > 0 && getDisplayedChildId() == childId) {
            return;
        }
        for (int i = 0, count = getChildCount(); i < count; i++) {
            if (getChildAt(i).getId() == childId) {
                setDisplayedChild(i);
                return;
            }
        }
        throw new IllegalArgumentException("No view with id 0x" + Integer.toHexString(childId));
    }

    public int getDisplayedChildId() {
        View child = getChildAt(getDisplayedChild());
        return child == null ? View.NO_ID : child.getId();
    }
}
