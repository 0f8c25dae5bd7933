package com.melnotia.chixia.life.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * A grid that is as tall as all its rows, for use inside a scrolling parent. A listener may take
 * touches that land between or below the cells.
 */
public class NoScrollGridView extends GridView {

    /**
     * Gets touches that hit no cell. Returning false leaves them to the views behind the grid.
     */
    public interface OnTouchInvalidPositionListener {
        boolean onTouchInvalidPosition(int motionEvent);
    }

    private OnTouchInvalidPositionListener mTouchInvalidPositionListener;

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        mTouchInvalidPositionListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest AT_MOST height lets the grid lay out every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mTouchInvalidPositionListener != null && isEnabled()
                && pointToPosition((int) ev.getX(), (int) ev.getY()) == INVALID_POSITION) {
            super.onTouchEvent(ev);
            return mTouchInvalidPositionListener.onTouchInvalidPosition(ev.getActionMasked());
        }
        return super.onTouchEvent(ev);
    }
}
