/*
 * Shows credit exchange orders in an UltimateRecyclerView, with each row showing the title, points
 * spent followed by "积分", the date, the state text and a photo. Position handling matches a
 * header-aware list: getItem and onBindViewHolder subtract one when a custom header view is set,
 * so position 0 stays the header. Bound rows send throttled clicks to the listener, and a scale-in
 * animation plays only for positions past the highest one animated so far. The list from the
 * constructor is kept by reference; addAll and clear change it directly, and the other mutators go
 * through the base class helpers.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.animators.internal.ViewHelper;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CreditOrderResponse;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.library.utils.Preconditions;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class IntegralMallHistoryAdapter extends UltimateViewAdapter<IntegralMallHistoryAdapter.ViewHolder> {

    /**
     * Caller's list held by reference; the item count always equals its size.
     */
    private List<CreditOrderResponse.CreditOrder> alertMessages;

    /**
     * Maps an adapter position to a list index: with a header, position 2 reads index 1. Returns
     * null past the end, and the header position gives index -1, which List.get rejects.
     */
    public CreditOrderResponse.CreditOrder getItem(int pos) {
        int p = pos;
        if (customHeaderView != null)
            p -= 1;

        return p < alertMessages.size() ? alertMessages.get(p) : null;
    }

    /**
     * The views are looked up only for item rows; holders created through getViewHolder keep null
     * fields.
     */
    public class ViewHolder extends UltimateRecyclerviewViewHolder {
        TextView goodsName;
        ImageView goodsPhoto;
        TextView goodsIntegral;
        TextView goodsStatus;
        TextView goodsDate;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                goodsName = (TextView) itemView.findViewById(R.id.history_name);
                goodsPhoto = (ImageView) itemView.findViewById(R.id.history_photo);
                goodsIntegral = (TextView) itemView.findViewById(R.id.goods_integral);
                goodsStatus = (TextView) itemView.findViewById(R.id.status);
                goodsDate = (TextView) itemView.findViewById(R.id.date);
            }
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // 0 is a transparent color, which clears the light gray set while the row is selected.
            itemView.setBackgroundColor(0);
        }
    }

    public IntegralMallHistoryAdapter(List<CreditOrderResponse.CreditOrder> creditOrders) {
        // Rejects a null list, since no other method checks for one.
        Preconditions.checkNotNull(creditOrders, "param can't be null.");
        this.alertMessages = creditOrders;
    }

    /**
     * Rows bound before this call get no click handling.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Saved before this bind can raise mLastPosition, so the test below uses the earlier
        // value.
        int lastPosition = mLastPosition;

        // Without a header, positions 0 to size-1 pass; with one, 1 to size pass and 0 is skipped.
        // Example with a header and 2 orders: position 2 reads index 1, and position 3 is skipped.
        if (position < getItemCount() &&
                (customHeaderView != null ? position <= alertMessages.size() : position < alertMessages.size()) &&
                (customHeaderView == null || position > 0)) {
            CreditOrderResponse.CreditOrder message = getItem(position);

            //商品名称
            holder.goodsName.setText(message.getTitle());
            //商品兑换积分值
            holder.goodsIntegral.setText(message.getIntegralvalue().concat("积分"));
            //兑换日期
            holder.goodsDate.setText(message.getDate());
            //兑换状态
            holder.goodsStatus.setText(message.getStatevalue());
            // No default image is set first, so until this request finishes, a recycled row may
            // still show the previous order's photo. The request size is 80 by 60.
            AlbumDisplayUtils.displayShopListAlbumFromCDN(holder.goodsPhoto, message.getPhoto(), 80, 60);
            if (mOnItemClickListener != null) {
                // Lets through the first click per second and reports the layout position at click
                // time, which includes the header offset.
                RxView.clicks(holder.itemView)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {
                            final int pos = holder.getLayoutPosition();
                            mOnItemClickListener.onItemClick(holder.itemView, pos);
                        });
            }
        }

        // Animates when isFirstOnly is off or the position exceeds the previous maximum. Because
        // mLastPosition starts at 5, the first six positions are never animated while isFirstOnly
        // is on. In the other case the view's animation state is reset, since recycled views may
        // carry an earlier scale.
        if (!isFirstOnly || position > lastPosition) {
            for (Animator anim : getAdapterAnimations(holder.itemView, AdapterAnimationType.ScaleIn)) {
                anim.setDuration(mDuration).start();
                anim.setInterpolator(mInterpolator);
            }
            mLastPosition = position;
        } else {
            ViewHelper.clear(holder.itemView);
        }

    }

    public void setOnDragStartListener(OnStartDragListener dragStartListener) {
        mDragStartListener = dragStartListener;
    }

    /**
     * Insert, remove and swap use the base class helpers on the backing list.
     */
    public void insert(CreditOrderResponse.CreditOrder insertedMessage, int position) {
        insert(alertMessages, insertedMessage, position);
    }

    public void remove(int position) {
        remove(alertMessages, position);
    }
    /**
     * Appends straight to the backing list without calling any notify method, so the caller must
     * refresh the view afterwards.
     */
    public void addAll(List<CreditOrderResponse.CreditOrder> creditOrders){
        alertMessages.addAll(creditOrders);
    }

    public void clear() {
        // Empties the list directly; like addAll, it sends no change notification.
        alertMessages.clear();
    }

    public void swapPositions(int from, int to) {
        swapPositions(alertMessages, from, to);
    }

    @Override
    public int getAdapterItemCount() {
        // Counts orders only; header and footer rows are counted by the base class.
        return alertMessages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // No header holder is created, and binding a header does nothing.
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holders made here skip the view lookups.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_integral_mall_history_list_item, parent, false);
        ViewHolder vh = new ViewHolder(v, true);
        return vh;
    }

    @Override
    public long generateHeaderId(int position) {
        // Every position reports header id 0.
        return 0;
    }

    /**
     * True means each position animates only the first time it passes the previous maximum.
     */
    private boolean isFirstOnly = true;
    /**
     * Animation length in milliseconds.
     */
    private int mDuration = 300;

    private Interpolator mInterpolator = new LinearInterpolator();

    /**
     * Highest animated position so far, starting at 5.
     */
    private int mLastPosition = 5;
    @Override
    public void toggleSelection(int pos) {
        super.toggleSelection(pos);
    }

    @Override
    public void setSelected(int pos) {
        super.setSelected(pos);
    }

    @Override
    public void clearSelection(int pos) {
        super.clearSelection(pos);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        //here is the place where I need to update the position of items after the swapping action
        swapPositions(fromPosition, toPosition);
        // The list swap comes before the base class handles the move, so the data already matches
        // the new order.
        super.onItemMove(fromPosition, toPosition);
    }


    @Override
    public void onItemDismiss(int position) {
        remove(position);
        // The order is removed from the list before the base class handles the dismissal.
        super.onItemDismiss(position);
    }
}
