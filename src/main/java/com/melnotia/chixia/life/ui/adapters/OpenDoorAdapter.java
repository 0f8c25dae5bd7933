/*
 * Lists door entries by name and styles each row's text colour and background by whether the
 * entry's type is "unit" or "community". The constructor's list is held by reference, so insert,
 * remove, addAll, clear and swapPositions change the caller's list, and addAll and clear issue no
 * notify call. Binding also plays a ScaleIn animation for each new furthest position past the
 * starting mark of 5. Row taps reach an optional OnItemClickListener at most once per second.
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
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.animators.internal.ViewHelper;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.OpenDoorResponseEntity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OpenDoorAdapter extends UltimateViewAdapter<OpenDoorAdapter.ViewHolder> {

    private List<OpenDoorResponseEntity.OpenDoorResponse> alertMessages;

    private boolean isFirstOnly = true;
    private int mDuration = 300;
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * With isFirstOnly always true, positions 0 to 5 show without animation. The first bind of
     * position 6 animates it and moves the mark to 6, so afterward only 7 and beyond animate.
     */
    private int mLastPosition = 5;

    public void insert(OpenDoorResponseEntity.OpenDoorResponse item,int position) {
        insert(alertMessages, item, position);
    }

    public OpenDoorAdapter(List<OpenDoorResponseEntity.OpenDoorResponse> alertMessages) {
        this.alertMessages = alertMessages;
    }

    /**
     * A header shifts view positions by one, so with a header set, position 1 reads index 0. A
     * position at or past the list size returns null.
     */
    public OpenDoorResponseEntity.OpenDoorResponse getItem(int position){
        if(customHeaderView != null)position--;
        return position < alertMessages.size()?(OpenDoorResponseEntity.OpenDoorResponse)alertMessages.get(position):null;
    }

    // primary click listener
    private OpenDoorAdapter.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OpenDoorAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Only positions holding a data item bind. With a header and two doors, positions 1 and 2
        // bind; without one, positions 0 and 1 bind. The animation step below runs in either case.
        if(position < getItemCount() && (customHeaderView != null ? position <= alertMessages.size(): position < alertMessages.size()) && (customHeaderView == null || position > 0)) {
            holder.item = getItem(position);
            holder.mDoorName.setText(holder.item.getName());
            // Only "unit" and "community" set the text colour and background here; any other type
            // leaves the view's current styling in place.
            if ("unit".equals(holder.item.getType())) {
                holder.mDoorName.setTextColor(Color.parseColor("#fca84d"));
                holder.mDoorName.setBackgroundResource(R.mipmap.ic_open_door_item_yellow_bg);
            } else if ("community".equals(holder.item.getType())) {
                holder.mDoorName.setTextColor(Color.parseColor("#fc4d51"));
                holder.mDoorName.setBackgroundResource(R.mipmap.ic_open_door_item_red_bg);
            }
            if (mOnItemClickListener != null) {
                // throttleFirst lets through only the first tap in each 1000 ms window. The
                // position passed on is the holder's layout position at tap time.
                RxView.clicks(holder.itemView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                });
            }
        }

        // Rows at or below mLastPosition are reset through ViewHelper.clear with no animation.
        // Later rows scale in over mDuration and then become the new mark.
        if (isFirstOnly && position <= mLastPosition) {
            ViewHelper.clear(holder.itemView);
        } else {
            for(Animator anim : getAdapterAnimations(holder.itemView, AdapterAnimationType.ScaleIn)) {
                anim.setDuration(mDuration).start();
                anim.setInterpolator(mInterpolator);
            }
            mLastPosition = position;
        }

    }

    public void setOnDragStartListener(OnStartDragListener dragStartListener) {
        mDragStartListener = dragStartListener;
    }

    public void remove(int position){
        remove(alertMessages, position);
    }

    public void addAll(List<OpenDoorResponseEntity.OpenDoorResponse> notices){
        alertMessages.addAll(notices);
    }

    public void clear(){
        alertMessages.clear();
    }

    public void swapPositions(int from, int to){
        swapPositions(alertMessages, from, to);
    }

    @Override
    public int getAdapterItemCount() {
        // Returns 0 for a null list, though getItem and the bind guard still call
        // alertMessages.size() and need the list to be set.
        return alertMessages != null ? alertMessages.size() : 0;
    }

    @Override
    public OpenDoorAdapter.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public OpenDoorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.open_door_item_view, parent, false);
        ViewHolder vh = new ViewHolder(v, true);
        return vh;
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    public class ViewHolder extends UltimateRecyclerviewViewHolder {
        TextView mDoorName;
        OpenDoorResponseEntity.OpenDoorResponse item;
        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            // Only inflated item views, where isItem is true, look up item_name; holders from
            // getViewHolder leave mDoorName null.
            if (isItem) {
                mDoorName = (TextView) itemView.findViewById(R.id.item_name);
            }
        }

        @Override
        public void onItemSelected() {
            // Light gray shows while the row is selected; onItemClear restores a transparent
            // background.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }
}
