/*
 * Backs a RecyclerView list of untyped items held in a caller-supplied list, and adds a scale-in
 * entrance animation as rows are bound. Items sit behind an optional custom header, so getItem
 * shifts positions down by one when a header exists. The insert, remove, clear and swap calls, and
 * the drag and swipe callbacks onItemMove and onItemDismiss, all pass that same list reference to
 * the UltimateViewAdapter helpers. Each row's ViewHolder looks up its child views only when it is
 * built from the item layout.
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
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.animators.internal.ViewHelper;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.widgets.RecordPlayerButton;
import com.melnotia.library.utils.Preconditions;

import java.util.List;

public class ProposeHistoryAdapter extends UltimateViewAdapter<ProposeHistoryAdapter.ViewHolder>{

    /**
     * The constructor rejects null, and the reference is assigned rather than copied, so the
     * adapter and the caller share one list.
     */
    private List<Object> alertMessages;
    /**
     * When true, only rows bound at a position beyond mLastPosition animate; when false, every
     * bind animates.
     */
    private boolean isFirstOnly = true;
    private int mDuration = 300;
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * Highest position animated so far. Starting at 5 means rows 0 to 5 never animate while
     * isFirstOnly is true.
     */
    private int mLastPosition = 5;


    public ProposeHistoryAdapter(List<Object> alertMessages) {
        Preconditions.checkNotNull(alertMessages, "param can't be null.");
        this.alertMessages = alertMessages;

    }
    /**
     * Maps an adapter position to a list index. With a header, position 1 gives index 0. A
     * position at or past the end of the list gives null instead of throwing.
     */
    public Object getItem(int position) {
        if (customHeaderView != null)
            position--;
        return position < alertMessages.size() ? alertMessages.get(position) : null;
    }

    public interface OnItemClickListener {
        void onItemClick(View view,  int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (position < getItemCount() && (customHeaderView != null ? position <= alertMessages.size() : position < alertMessages.size())) {
            if (customHeaderView != null && position > 0) {

            }else {
            }
        }

        // Example with isFirstOnly true: binding position 6 animates the row and raises
        // mLastPosition to 6. Scrolling back and rebinding position 3 then takes the else branch.
        if (!isFirstOnly || position > mLastPosition) {
            for (Animator anim : getAdapterAnimations(holder.itemView, AdapterAnimationType.ScaleIn)) {
                anim.setDuration(mDuration).start();
                anim.setInterpolator(mInterpolator);
            }
            mLastPosition = position;
        } else {
            // Clears the animation state that an earlier scale-in may have left on this recycled
            // view, so a reused row does not appear partly scaled.
            ViewHelper.clear(holder.itemView);
        }
    }

    public void setOnDragStartListener(OnStartDragListener dragStartListener) {
        mDragStartListener = dragStartListener;
    }

    public void insert(Object item, int position) {
        insert(alertMessages, item, position);
    }

    public void remove(int position) {
        remove(alertMessages, position);
    }

    public void clear() {
        clear(alertMessages);
    }

    public void swapPositions(int from, int to) {
        swapPositions(alertMessages, from, to);
    }


    @Override
    public int getAdapterItemCount() {
        return alertMessages.size();
    }

    @Override
    public ProposeHistoryAdapter.ViewHolder getViewHolder(View view) {
        return new ProposeHistoryAdapter.ViewHolder(view, false);
    }

    @Override
    public ProposeHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_propose_history_list_item, parent, false);
        // Passing isItem true makes the holder look up its child views in the freshly inflated
        // row.
        ProposeHistoryAdapter.ViewHolder vh = new ProposeHistoryAdapter.ViewHolder(v, true);
        return vh;
    }

    @Override
    public void toggleSelection(int pos) {
        super.toggleSelection(pos);
    }

    @Override
    public void setSelected(int pos) {
        super.setSelected(pos);
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public void clearSelection(int pos) {
        super.clearSelection(pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Change the order of the items
        swapPositions(fromPosition, toPosition);
        // The list is reordered before the superclass handles the move, so the data order matches
        // the dragged order.
        super.onItemMove(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // The item is dropped from the backing list before the superclass handles the swipe
        // dismissal.
        remove(position);
        super.onItemDismiss(position);
    }

    /**
     * Holds one row's child views, filled only when isItem is true. Selection shades the row light
     * gray.
     */
    public class ViewHolder extends UltimateRecyclerviewViewHolder {

        TextView titleTime;
        TextView typeText;
        TextView noticeText;
        GridView priceList;
        ImageButton videoBtn;
        RecordPlayerButton playerBtn;
        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                titleTime = (TextView) itemView.findViewById(R.id.rtime_text);
                noticeText = (TextView) itemView.findViewById(R.id.rcontent_text);
                videoBtn = (ImageButton) itemView.findViewById(R.id.video_play);
                priceList = (GridView) itemView.findViewById(R.id.photos_view);
                playerBtn = (RecordPlayerButton) itemView.findViewById(R.id.play_button);
                typeText = (TextView) itemView.findViewById(R.id.repair_pay_type);
            }
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // A color value of 0 is fully transparent, which removes the selection shading.
            itemView.setBackgroundColor(0);
        }
    }
}
