/*
 * Splits the view's height into equal cells, one per entry of mIndex: onDraw paints each letter in
 * its cell and onTouchEvent maps a touch's y to the same cell. mChosen links the two, marking the
 * highlighted cell; it is reset to -1 on release, cancel or a new index, so the next touch reports
 * again. The listener hears a letter only when the touched cell changes.
 */
package com.melnotia.chixia.life.ui.widgets.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical index bar of letters (A to Z and # until {@link #setSideIndex} gives others). Touching
 * or sliding over it reports each newly touched letter to the listener.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private static final String[] DEFAULT_INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final int TEXT_COLOR = Color.rgb(0x66, 0x66, 0x66);
    private static final int CHOSEN_COLOR = Color.rgb(0x3F, 0x51, 0xB5);
    /**
     * Background shown only from ACTION_DOWN until release or cancel.
     */
    private static final int TOUCH_BACKGROUND = 0x22000000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] mIndex = DEFAULT_INDEX;
    /**
     * Index of the highlighted letter, or -1 for none; a move that stays in the same cell is not
     * reported again.
     */
    private int mChosen = -1;
    private OnTouchingLetterChangedListener mListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the letters shown, top to bottom.
     */
    public void setSideIndex(String[] index) {
        // Must not be null, since onDraw and onTouchEvent read its length; clearing mChosen keeps
        // a stale highlight from pointing past a shorter array.
        mIndex = index;
        mChosen = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndex.length == 0) {
            return;
        }
        // A 540 px bar with the 27 default letters gives 20 px cells; with ascent -11 and descent
        // 3 the baseline sits at (20 - 3 + 11) / 2 = 14, which puts the text's middle at 10.
        float cellHeight = (float) getHeight() / mIndex.length;
        // Each letter sits on the vertical centre of its cell.
        float baselineOffset = (cellHeight - mPaint.descent() - mPaint.ascent()) / 2;
        for (int i = 0; i < mIndex.length; i++) {
            mPaint.setColor(i == mChosen ? CHOSEN_COLOR : TEXT_COLOR);
            mPaint.setFakeBoldText(i == mChosen);
            // The paint's CENTER alignment centres each letter on this x.
            canvas.drawText(mIndex[i], getWidth() / 2f, cellHeight * i + baselineOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Clears the highlight without telling the listener.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackgroundColor(Color.TRANSPARENT);
            mChosen = -1;
            invalidate();
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            setBackgroundColor(TOUCH_BACKGROUND);
        }
        if (mIndex.length > 0 && getHeight() > 0) {
            // y 250 on a 540 px bar with 27 letters gives 12.5, which truncates to 12, the letter
            // M.
            int touched = (int) (event.getY() / getHeight() * mIndex.length);
            // A finger sliding above or below the bar keeps the first or last letter.
            touched = Math.max(0, Math.min(mIndex.length - 1, touched));
            if (touched != mChosen) {
                mChosen = touched;
                invalidate();
                if (mListener != null) {
                    mListener.onTouchingLetterChanged(mIndex[touched]);
                }
            }
        }
        // Consumes every event, so later moves and the release keep arriving here.
        return true;
    }
}
