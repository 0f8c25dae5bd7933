/*
 * Shows a scrolling list of circle posts held in an in-memory list of CircleResponse.CircleList
 * entries. Each row is inflated as a PostView, and at bind time each entry is turned into the
 * PostView's model through Utils.transformationCircleList2Post. Share, comment, like and photo
 * callbacks set through the setters are handed to each PostView when its row is created. Click and
 * long-click listeners are attached at bind time and report the bound entry with the holder's
 * current layout position. When a custom header view is present, every adapter position is one
 * higher than the matching dataList index.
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
import com.melnotia.chixia.life.ui.widgets.circle.PostView;
import com.melnotia.chixia.life.ui.widgets.circle.Utils;

import java.util.ArrayList;
import java.util.List;

public class MineCircleListAdapter extends UltimateViewAdapter<MineCircleListAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    private OnItemLongClickListener mOnItemLongClickListener;

    /**
     * These callbacks reach a row only in onCreateViewHolder, so rows created before a setter is
     * called keep whatever callbacks were set at their creation.
     */
    private PostView.CommentAction commentAction;
    private PostView.LikeAction likeAction;
    private PostView.ShareAction shareAction;
    private PostView.PhotoClickAction photoClickAction;

    /**
     * Backing data for the rows; insert, remove, clear and swapPositions pass this list to the
     * base class's helpers rather than editing it here.
     */
    private List<CircleResponse.CircleList> dataList = new ArrayList<>();

    /**
     * Maps an adapter position to a data index by subtracting one for the header: with a header,
     * position 3 gives dataList index 2. An index at or past the end returns null. Position 0 with
     * a header would give index -1, so callers must skip it, as onBindViewHolder does.
     */
    public CircleResponse.CircleList getItem(int i) {
        if (customHeaderView != null)
            i--;
        return i < dataList.size() ? dataList.get(i) : null;
    }

    public MineCircleListAdapter() {
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Each new row gets the same content length limit and whichever action callbacks are
        // non-null at this moment.
        PostView v = (PostView) LayoutInflater.from(parent.getContext()).inflate(R.layout.view_circle_list_item, parent, false);
        v.setContentMaxLength(3);
        if (shareAction != null)
            v.setShareAction(shareAction);
        if (commentAction != null)
            v.setCommentAction(commentAction);
        if (likeAction != null)
            v.setLikeAction(likeAction);
        if (photoClickAction != null)
            v.setPhotoClickAction(photoClickAction);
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

    /**
     * Entrance-animation state shared by all binds: ScaleIn for the duration in milliseconds with
     * a linear interpolator.
     */
    private boolean isFirstOnly = true;
    private int mDuration = 300;
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * Starting at 5 keeps positions 0 to 5 from animating on the first screen.
     */
    private int mLastPosition = 5;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Binds only positions that map to an entry. With a header and 3 entries, positions 1, 2
        // and 3 pass and 0 is left out. Without a header, positions 0, 1 and 2 pass.
        if (position < getItemCount() && (customHeaderView != null ? position <= dataList.size() : position < dataList.size()) &&
                (customHeaderView == null || position > 0)) {
            final CircleResponse.CircleList item = getItem(position);
            if (holder.itemView instanceof PostView)
                ((PostView) holder.itemView).bindTo(Utils.transformationCircleList2Post.call(item));
            // The touch listener returns false, so touches still go on to the view's own click and
            // long-click handling.
            if (mDragStartListener != null)
                // touch events are not consumed here
                holder.itemView.setOnTouchListener((v, event) -> false);
            if (mOnItemClickListener != null) {
                // The position is read when the click happens, so it reflects moves made after
                // binding, while item stays the entry captured at bind time.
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

        // Only positions past the highest one animated so far scale in. Binding 6 animates it and
        // sets mLastPosition to 6. Going back to 4 clears it, and then 7 animates. This only ever
        // animates rows as the user scrolls down.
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
            // Gray marks the row while it is selected for a drag. onItemClear resets the
            // background to 0, which is transparent.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }

    /**
     * Positions here are the ones the base helpers expect for dataList; whether the header offset
     * applies is up to those helpers.
     */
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

    public void setLikeAction(PostView.LikeAction likeAction) {
        this.likeAction = likeAction;
    }

    public void setCommentAction(PostView.CommentAction commentAction) {
        this.commentAction = commentAction;
    }

    public void setShareAction(PostView.ShareAction shareAction) {
        this.shareAction = shareAction;
    }

    public void setPhotoClickAction(PostView.PhotoClickAction photoClickAction) {
        this.photoClickAction = photoClickAction;
    }
}
