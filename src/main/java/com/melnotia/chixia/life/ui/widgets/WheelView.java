package com.melnotia.chixia.life.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling picker: the items are stacked in a column, {@code offset} rows show above and below
 * the selected one, and when scrolling stops the column snaps so that an item sits in the middle.
 * After each scroll the listener hears the snapped item with its index counted from the first of
 * the {@code offset} blank rows, so with offset 1 the first real item has index 1.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int SELECTED_COLOR = Color.rgb(0x33, 0x33, 0x33);
    private static final int NORMAL_COLOR = Color.rgb(0xBB, 0xBB, 0xBB);
    private static final int SCROLL_CHECK_DELAY = 50;

    private final LinearLayout mColumn;
    /** The items with {@code offset} blank rows before and after them. */
    private final List<String> mRows = new ArrayList<>();
    private int mOffset = 1;
    private int mSelectedIndex = 1;
    private int mItemHeight;
    private int mLastScrollY;
    private OnWheelViewListener mListener;

    /** Re-posted until the scroll position stops changing, then snaps to the nearest item. */
    private final Runnable mScrollEndCheck = new Runnable() {
        @Override
        public void run() {
            int scrollY = getScrollY();
            if (scrollY != mLastScrollY) {
                mLastScrollY = scrollY;
                postDelayed(this, SCROLL_CHECK_DELAY);
            } else {
                snapToNearest();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        mColumn = new LinearLayout(context);
        mColumn.setOrientation(LinearLayout.VERTICAL);
        addView(mColumn, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mListener = listener;
    }

    /**
     * Number of rows shown above and below the selected item. Call before {@link #setItems}.
     */
    public void setOffset(int offset) {
        mSelectedIndex = mSelectedIndex - mOffset + offset;
        mOffset = offset;
    }

    /**
     * Selects the item at {@code position} (0 for the first item) without telling the listener.
     */
    public void setSeletion(int position) {
        mSelectedIndex = position + mOffset;
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, (mSelectedIndex - mOffset) * mItemHeight);
                highlight(mSelectedIndex);
            }
        });
    }

    public void setItems(List<String> items) {
        mRows.clear();
        for (int i = 0; i < mOffset; i++) {
            mRows.add("");
        }
        mRows.addAll(items);
        for (int i = 0; i < mOffset; i++) {
            mRows.add("");
        }
        mSelectedIndex = Math.max(mOffset, Math.min(mSelectedIndex, mRows.size() - mOffset - 1));

        mColumn.removeAllViews();
        for (String row : mRows) {
            mColumn.addView(createRowView(row));
        }
        View first = mColumn.getChildAt(0);
        first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mItemHeight = first.getMeasuredHeight();
        // The window shows the selected row with offset rows on each side.
        ViewGroup.LayoutParams params = getLayoutParams();
        int height = mItemHeight * (mOffset * 2 + 1);
        if (params == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            params.height = height;
            setLayoutParams(params);
        }
        highlight(mSelectedIndex);
        setSeletion(mSelectedIndex - mOffset);
    }

    private TextView createRowView(String text) {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        return view;
    }

    private void highlight(int index) {
        for (int i = 0; i < mColumn.getChildCount(); i++) {
            ((TextView) mColumn.getChildAt(i)).setTextColor(i == index ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mItemHeight > 0) {
            highlight(Math.round((float) t / mItemHeight) + mOffset);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // A fling keeps scrolling after the finger lifts; the check waits for it to stop.
            mLastScrollY = getScrollY();
            removeCallbacks(mScrollEndCheck);
            postDelayed(mScrollEndCheck, SCROLL_CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }

    private void snapToNearest() {
        if (mItemHeight == 0 || mRows.isEmpty()) {
            return;
        }
        int itemCount = mRows.size() - mOffset * 2;
        int position = Math.max(0, Math.min(itemCount - 1, Math.round((float) getScrollY() / mItemHeight)));
        smoothScrollTo(0, position * mItemHeight);
        int index = position + mOffset;
        highlight(index);
        mSelectedIndex = index;
        if (mListener != null) {
            mListener.onSelected(index, mRows.get(index));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScrollEndCheck);
        super.onDetachedFromWindow();
    }
}
