/*
 * Reserves a fixed gap after every row of a RecyclerView and paints it light grey under the rows.
 * getItemOffsets makes the room and onDraw fills that same room, so both must agree on mGap and
 * orientation.
 */
package com.melnotia.chixia.life.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A wide grey gap between the rows of a list, so each row reads as a separate card.
 */
public class BigDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int GAP_DP = 10;
    private static final int GAP_COLOR = Color.rgb(0xF0, 0xF0, 0xF0);

    private final int mOrientation;
    private final int mGap;
    private final Paint mPaint = new Paint();

    /**
     * @param orientation {@link LinearLayoutManager#VERTICAL} for gaps below rows,
     *                    {@link LinearLayoutManager#HORIZONTAL} for gaps to their right
     */
    public BigDividerItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        // The 10 dp are converted to pixels and truncated, so the gap is 20 px at density 2.0 and
        // 15 px at density 1.5.
        mGap = (int) (GAP_DP * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(GAP_COLOR);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation other than VERTICAL is treated as horizontal, here and in onDraw.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mGap);
        } else {
            outRect.set(0, 0, mGap, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The strip starts just past the row's bottom margin and follows its translation,
                // so it moves with a row that is being animated rather than staying where the row
                // was laid out.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                // The strip spans the parent's width inside its padding, not the row's width, and
                // the last row gets one too.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mGap, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop(), left + mGap, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
