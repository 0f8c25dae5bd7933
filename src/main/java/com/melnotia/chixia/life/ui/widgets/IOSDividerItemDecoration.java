/*
 * Draws a thin light-grey line after every row except the last, inset from the row's leading edge.
 * getItemOffsets reserves the line's thickness, and onDraw paints into exactly that space under
 * the rows. Both methods use isLast to skip the final adapter position, so the last row gets
 * neither room nor line.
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
 * A hairline between rows in the iOS manner: it starts a little in from the row's leading edge,
 * and the last row has none.
 */
public class IOSDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int INSET_DP = 15;
    private static final int LINE_COLOR = Color.rgb(0xE0, 0xE0, 0xE0);

    private final int mOrientation;
    private final int mInset;
    private final int mLineSize;
    private final Paint mPaint = new Paint();

    /**
     * @param orientation {@link LinearLayoutManager#VERTICAL} for lines below rows,
     *                    {@link LinearLayoutManager#HORIZONTAL} for lines to their right
     */
    public IOSDividerItemDecoration(Context context, int orientation) {
        float density = context.getResources().getDisplayMetrics().density;
        mOrientation = orientation;
        // The 15 dp are truncated to pixels, giving 30 px at density 2.0.
        mInset = (int) (INSET_DP * density);
        // The line is half a dp thick but never less than one pixel: density 1.5 gives 0.75, which
        // truncates to 0 and is raised to 1, and density 3.0 gives 1.
        mLineSize = Math.max(1, (int) (0.5f * density));
        mPaint.setColor(LINE_COLOR);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent, state)) {
            // The last row reserves no room, which matches onDraw skipping it.
            outRect.setEmpty();
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mLineSize);
        } else {
            outRect.set(0, 0, mLineSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                // The line runs from the inset point past the row's left edge to the row's right
                // edge, so it is bounded by the row rather than the parent.
                c.drawRect(child.getLeft() + mInset, top, child.getRight(), top + mLineSize, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                // In horizontal lists the inset is taken from the row's top instead.
                c.drawRect(left, child.getTop() + mInset, left + mLineSize, child.getBottom(), mPaint);
            }
        }
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // The view's adapter position is compared with the last index of the state's item count,
        // so the result depends on the data of the current layout pass, not on which children are
        // on screen.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
