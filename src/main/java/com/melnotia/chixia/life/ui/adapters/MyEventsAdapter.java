/*
 * Binds a list of activity history records to UltimateRecyclerView rows, showing each record's
 * title, time, address and photo. Row clicks are throttled and passed to an optional listener. The
 * list given to the constructor is the only data store: item lookup, the count, insert, remove,
 * swap, addAll and clear all act on it, and drag dismiss and move callbacks route into remove and
 * swapPositions. When a custom header view is set, adapter positions run one ahead of list
 * indices. Rows beyond position 5 also scale in when they are first shown.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.animation.Animator;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.animators.internal.ViewHelper;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.ActivityHistoryResponse;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.library.utils.Preconditions;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 我的活动列表的适配器
 */
public class MyEventsAdapter extends UltimateViewAdapter<MyEventsAdapter.ViewHolder> {

    /**
     * Held by reference from the constructor, so every data method here reads or changes the
     * caller's list directly.
     */
    private List<ActivityHistoryResponse.ActivityHistory> alertMessages;

    private OnItemClickListener mOnItemClickListener;

    /**
     * While true, a row animates only when its position exceeds mLastPosition, so each position
     * animates at most once; false animates on every bind.
     */
    private boolean isFirstOnly = true;

    /**
     * Animation length in milliseconds.
     */
    private int mDuration = 300;

    private Interpolator mInterpolator = new LinearInterpolator();

    /**
     * Highest position animated so far; starting at 5 keeps positions 0 through 5 from animating
     * on first display.
     */
    private int mLastPosition = 5;

    public MyEventsAdapter(List<ActivityHistoryResponse.ActivityHistory> alertMessages) {
        // Rejects a null list at construction, since the other methods use it without a null
        // check.
        Preconditions.checkNotNull(alertMessages, "param can't be null.");
        this.alertMessages = alertMessages;
    }

    public ActivityHistoryResponse.ActivityHistory getItem(int position) {
        // The header takes adapter position 0, so with a header position 1 maps to list index 0; a
        // position past the end returns null.
        if (customHeaderView != null) //have to subtract 1 from the position because we have a header taking 0 as position
            position = position - 1;

        return position < alertMessages.size() ?
                alertMessages.get(position) : null;
    }

    /**
     * 设置列表项的点击代理
     *
     * @param mOnItemClickListener OnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public ViewHolder getViewHolder(View view) {
        // Holders built here pass isItem false and leave all four row views null, so they cannot
        // be bound as data rows.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v;
        ViewHolder vh;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_my_events_list_item, parent, false);
        vh = new ViewHolder(v, true);
        return vh;
    }


    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void onBindViewHolder(MyEventsAdapter.ViewHolder holder, final int position) {
        // Only data rows are filled. With a header, valid positions run 1 to size, so a header
        // plus 3 items binds positions 1, 2 and 3 to indices 0, 1 and 2; without a header they run
        // 0 to size-1.
        if (position < getItemCount()
                && (customHeaderView != null ? position <= alertMessages.size() : position < alertMessages.size())
                && (customHeaderView == null || position > 0)) {
            ActivityHistoryResponse.ActivityHistory message = getItem(position);

            holder.eventsName.setText(message.getTitle());
            holder.eventsTime.setText("活动时间:".concat(message.getTime()));
            holder.eventsAddress.setText("活动地址:".concat(message.getAddress()));
            if (TextUtils.isEmpty(message.getPhoto())) {
                holder.eventsPhoto.setBackgroundResource(R.mipmap.default_goods_image);
            } else {
                holder.eventsPhoto.setBackgroundResource(R.mipmap.default_goods_image);
            }
            AlbumDisplayUtils.displayShopListAlbumFromCDN(holder.eventsPhoto, message.getPhoto(), 80.0F, 60.0F);

            // 点击事件的处理
            if (mOnItemClickListener != null) {
                // throttleFirst lets only the first click in each one-second window through. The
                // position is read from the holder when the click happens, so it reflects the
                // current layout and counts the header if one is set.
                RxView.clicks(holder.itemView)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe((Void aVoid) -> {
                            final int pos = holder.getLayoutPosition();
                            mOnItemClickListener.onItemClick(holder.itemView, pos);
                        });
            }
        }

        // Runs for every bound position, header rows included. With isFirstOnly true, first
        // reaching position 6 animates and sets mLastPosition to 6; binding position 3 afterwards
        // takes the else branch.
        if (!isFirstOnly || position > mLastPosition) {
            for (Animator anim : getAdapterAnimations(holder.itemView, AdapterAnimationType.ScaleIn)) {
                anim.setDuration(mDuration).start();
                anim.setInterpolator(mInterpolator);
            }
            mLastPosition = position;
        } else {
            // Resets view properties left by earlier animations, so a recycled holder does not
            // keep a partial scale.
            ViewHelper.clear(holder.itemView);
        }
    }

    /**
     * 列表拖动事件代理的绑定
     *
     * @param dragStartListener OnStartDragListener
     */
    public void setOnDragStartListener(final OnStartDragListener dragStartListener) {
        // mDragStartListener is inherited from the base adapter; this only stores it.
        mDragStartListener = dragStartListener;
    }


    @Override
    public long generateHeaderId(int position) {
        return 0L;
    }


    public void insert(ActivityHistoryResponse.ActivityHistory item, int position) {
        insert(alertMessages, item, position);
    }

    public void remove(int position) {
        remove(alertMessages, position);
    }

    /**
     * 批量添加元素
     */
    public void addAll(List<ActivityHistoryResponse.ActivityHistory> activityHistories) {
        // Only the backing list changes here; no notify call is made.
        alertMessages.addAll(activityHistories);
    }

    /**
     * 清除元素
     */
    public void clear() {
        alertMessages.clear();
    }

    /**
     * 用来监听列表的拖动事件的代理
     *
     * @param fromPosition from
     * @param toPosition   to
     */
    public void swapPositions(int fromPosition, int toPosition) {
        swapPositions(alertMessages, fromPosition, toPosition);
    }


    @Override
    public int getAdapterItemCount() {
        return alertMessages.size();
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the row from the backing list first, then passes the same position to the base
        // class handler.
        remove(position);
        super.onItemDismiss(position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        swapPositions(fromPosition, toPosition);
        super.onItemMove(fromPosition, toPosition);
    }

    @Override
    public void toggleSelection(int pos) {
        super.toggleSelection(pos);
    }

    @Override
    public void clearSelection(int pos) {
        super.clearSelection(pos);
    }

    @Override
    public void setSelected(int pos) {
        super.setSelected(pos);
    }

    public static interface OnItemClickListener {
        public abstract void onItemClick(View view, int position);
    }


    public class ViewHolder extends UltimateRecyclerviewViewHolder {
        TextView eventsName;
        TextView eventsAddress;
        TextView eventsTime;
        ImageView eventsPhoto;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                eventsName = (TextView) itemView.findViewById(R.id.events_name);
                eventsTime = (TextView) itemView.findViewById(R.id.events_time);
                eventsPhoto = (ImageView) itemView.findViewById(R.id.events_photo);
                eventsAddress = (TextView) itemView.findViewById(R.id.events_address);
            }
        }

        @Override
        public void onItemSelected() {
            // Light gray marks the row while selected; onItemClear resets it to color 0, which is
            // transparent.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }

    }
}
