/*
 * Shows the user's own comments as a scrolling list built from an in-memory list of
 * CircleResponse.CircleList entries. Each row is inflated as a CommentView, and at bind time its
 * entry is converted through Utils.transformationCircleList2PostComment. Optional click and
 * long-click listeners, set before binding, are attached as each row binds and receive the entry
 * and the holder's current layout position. A custom header view shifts every adapter position one
 * above its dataList index. Rows bound beyond the highest position reached so far scale in, and
 * mLastPosition tracks that highest position.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.animation.Animator;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.animators.internal.ViewHelper;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CircleResponse;
import com.melnotia.chixia.life.ui.widgets.circle.CommentView;
import com.melnotia.chixia.life.ui.widgets.circle.Utils;

import java.util.ArrayList;
import java.util.List;

public class MineCommentListAdapter extends UltimateViewAdapter<MineCommentListAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    private OnItemLongClickListener mOnItemLongClickListener;

    /**
     * Mutated only through insert, remove, clear and swapPositions, which hand it to the base
     * class's helpers.
     */
    private List<CircleResponse.CircleList> dataList = new ArrayList<>();

    /**
     * With a header, subtracts one: position 2 gives dataList index 1. An index at or past the
     * size returns null. Position 0 with a header must not be passed, and onBindViewHolder
     * excludes it.
     */
    public CircleResponse.CircleList getItem(int i) {
        if (customHeaderView != null)
            i--;
        return i < dataList.size() ? dataList.get(i) : null;
    }

    public MineCommentListAdapter() {
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The layout's root must be a CommentView, or this cast fails when a row is created.
        CommentView v = (CommentView) LayoutInflater.from(parent.getContext()).inflate(R.layout.view_circle_mine_comment_list_item, parent, false);
        return new ViewHolder(v, true);
    }

    @Override
    public int getAdapterItemCount() {
        return dataList.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    private boolean isFirstOnly = true;
    private int mDuration = 300;
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * Starting at 5 leaves positions 0 to 5 unanimated on first display.
     */
    private int mLastPosition = 5;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Accepts only positions that hold an entry. With a header and 2 entries, positions 1 and
        // 2 bind. Without one, positions 0 and 1 bind.
        if (position < getItemCount() && (customHeaderView != null ? position <= dataList.size() : position < dataList.size()) &&
                (customHeaderView == null || position > 0)) {
            final CircleResponse.CircleList item = getItem(position);
            if (holder.itemView instanceof CommentView)
                ((CommentView) holder.itemView).bindTo(Utils.transformationCircleList2PostComment.call(item));
            // Returning false leaves each touch to the view's normal click handling.
            if (mDragStartListener != null)
                // touch events are not consumed here
                holder.itemView.setOnTouchListener((v, event) -> false);
            if (mOnItemClickListener != null) {
                // getLayoutPosition is read on each click, so the reported position follows later
                // moves; item is fixed at bind time.
                RxView.clicks(holder.itemView).subscribe(aVoid -> {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(item, pos);
                });
            }
            if (mOnItemLongClickListener != null) {
                RxView.longClicks(holder.itemView).subscribe(aVoid -> {
                    int pos = holder.getLayoutPosition();
                    mOnItemLongClickListener.onItemLongClick(item, pos);
                });
            }
        }

        // With mLastPosition at 5, binding 6 scales it in and raises mLastPosition to 6. Rebinding
        // 3 after scrolling back clears any animation state instead.
        if (isFirstOnly && position <= mLastPosition) {
            ViewHelper.clear(holder.itemView);
        } else {
            for (Animator anim : getAdapterAnimations(holder.itemView, AdapterAnimationType.ScaleIn)) {
                anim.setDuration(mDuration).start();
                anim.setInterpolator(mInterpolator);
            }
            mLastPosition = position;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    class ViewHolder extends UltimateRecyclerviewViewHolder {

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
        }

        @Override
        public void onItemSelected() {
            // Light gray while the row is selected for dragging. onItemClear restores a
            // transparent background.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }

    public void insert(CircleResponse.CircleList item, int position) {
        insert(dataList, item, position);
    }

    public void remove(int position) {
        remove(dataList, position);
    }

    public void clear() {
        clear(dataList);
    }

    public void swapPositions(int from, int to) {
        swapPositions(dataList, from, to);
    }

    public interface OnItemClickListener {
        void onItemClick(CircleResponse.CircleList item, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(CircleResponse.CircleList item, int position);
    }

    public void setOnItemLongClickListener(final OnItemLongClickListener itemLongClickListener) {
        this.mOnItemLongClickListener = itemLongClickListener;
    }

    public void setOnDragStartListener(OnStartDragListener dragStartListener) {
        this.mDragStartListener = dragStartListener;
    }

}
