package com.melnotia.chixia.life.ui.widgets;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager for a RecyclerView that sits inside another scrolling view: the list wraps
 * all its rows (auto-measure lays every row out when the height is not bounded) and does not
 * scroll itself, so drags reach the outer view.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
