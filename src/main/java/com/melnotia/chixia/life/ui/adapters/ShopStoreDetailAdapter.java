/*
 * Lists goods in an UltimateRecyclerView, showing each item's picture, name, cash price, optional
 * point cost and sold count. A throttled row click is forwarded to a registered listener. The
 * caller's list is kept by reference and edited in place by insert, remove, swap and clear, and
 * the drag callbacks reuse swap and remove before the base class runs. getItem applies the same
 * header offset as binding. A row past the sixth position gets a scale-in animation when scrolling
 * forward first reaches it.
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
import com.melnotia.chixia.life.data.entities.GoodsResponse;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.commons.OSSFileHelper;
import com.melnotia.library.utils.Preconditions;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShopStoreDetailAdapter extends UltimateViewAdapter<ShopStoreDetailAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private List<GoodsResponse.Prod> alertMessages;
    private boolean isFirstOnly = true;
    private int mDuration = 300;
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * Furthest position already animated. Starting at 5 leaves positions 0 to 5 without animation.
     */
    private int mLastPosition = 5;

    /**
     * Converts an adapter position to a list index by subtracting one when a header exists, then
     * returns null for indices past the end. Example: with a header and four goods, getItem(2)
     * returns index 1 and getItem(5) returns null.
     */
    public Object getItem(int position) {
        position = customHeaderView != null ? position-1 : position;
        return position < alertMessages.size() ? alertMessages.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public ShopStoreDetailAdapter(List<GoodsResponse.Prod> alertMessages, OSSFileHelper ossFileHelper) {
        Preconditions.checkNotNull(alertMessages, "param can't be null.");
        this.alertMessages = alertMessages;
    }
   

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binds only positions that land on a goods item. It skips the header at 0 when one exists
        // and any rows beyond the list.
        if (position < getItemCount()
                && ((customHeaderView != null && position <= alertMessages.size())
                || (customHeaderView == null && position < alertMessages.size()))
                && (customHeaderView == null || position > 0)) {
            final GoodsResponse.Prod prod = alertMessages.get(customHeaderView != null ? position - 1 : position);
            // Price text is the yen sign followed by pcash exactly as given, with no number
            // formatting.
            String price = String.format("¥%s",prod.getPcash());
            AlbumDisplayUtils.displayIntagralListAlbumFromCDN(holder.shopPic, prod.getPphoto(), 160, 120);
            holder.shopName.setText(prod.getPname());
            // When there is no point cost, meaning consumepoint is empty or exactly "0", the row
            // shows only the price and removes the point view from layout. Otherwise the price
            // gets a " + " suffix ahead of the points. Example: pcash "12.50" and consumepoint
            // "100" show "¥12.50 + " and "100".
            if (TextUtils.isEmpty(prod.getConsumepoint()) || prod.getConsumepoint().equals("0")) {
                holder.shopMoney.setText(price);
                holder.shopMoney.setVisibility(View.VISIBLE);
                holder.shopPoint.setVisibility(View.GONE);
            } else {
                holder.shopMoney.setText(price.concat(" + "));
                // A zero cash part, matched only as empty or the exact string "0.00", hides the
                // price so a points-only item shows just its points. A value of "0" or "0.0" would
                // still show.
                holder.shopMoney.setVisibility(TextUtils.isEmpty(prod.getPcash()) || prod.getPcash().equals("0.00") ? View.GONE : View.VISIBLE);
                holder.shopPoint.setVisibility(View.VISIBLE);
                holder.shopPoint.setText(prod.getConsumepoint());
            }
            // Prefixes the pbuys value with a fixed sold-count label.
            holder.shopCount.setText(String.format("已售：%s", prod.getPbuys()));
            // Only the first click in any one-second window reaches the listener, and nothing
            // happens while no listener is set.
            RxView.clicks(holder.itemView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(holder.itemView, prod);
                        }
                    });
        }

        // Rows at or before mLastPosition only get their animation state reset. Rows further down
        // animate once and advance mLastPosition.
        if (isFirstOnly && position <= mLastPosition) {
            ViewHelper.clear(holder.itemView);
            return;
        }
        for (Animator anim : getAdapterAnimations(holder.itemView, AdapterAnimationType.ScaleIn)) {
            anim.setDuration(mDuration).start();
            anim.setInterpolator(mInterpolator);
        }
        mLastPosition = position;
    }

    public void setOnDragStartListener(OnStartDragListener dragStartListener) {
        mDragStartListener = dragStartListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    public void insert(GoodsResponse.Prod item, int position) {
        insert(alertMessages, item, position);
    }

    public void remove(int position) {
        remove(alertMessages, position);
    }

    public void clear() {
        // Empties the shared list through the base class helper.
        clear(alertMessages);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        swapPositions(fromPosition, toPosition);
        super.onItemMove(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        remove(position);
        super.onItemDismiss(position);
    }

    public void swapPositions(int from, int to) {
        swapPositions(alertMessages, from, to);
    }

    @Override
    public int getAdapterItemCount() {
        return alertMessages.size();
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holder without child view lookups, so its text and image fields stay null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates the goods row and looks up its five views. The layout must contain all five
        // ids, or the matching fields are left null.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_education_detail_list_item, parent, false);
        ViewHolder vh = new ViewHolder(v, true);
        return vh;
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

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    /**
     * Row holder filled by findViewById only when isItem is true. Selection tints it light gray,
     * and clearing sets a transparent background.
     */
    public class ViewHolder extends UltimateRecyclerviewViewHolder {

        ImageView shopPic;
        TextView shopName;
        TextView shopMoney;
        TextView shopPoint;
        TextView shopCount;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                shopPic = (ImageView) itemView.findViewById(R.id.shop_photo);
                shopName = (TextView) itemView.findViewById(R.id.shop_name);
                shopMoney = (TextView) itemView.findViewById(R.id.shop_money);
                // shopPoint is looked up by the point id, not by a shop-prefixed one.
                shopPoint = (TextView) itemView.findViewById(R.id.point);
                shopCount = (TextView) itemView.findViewById(R.id.shop_count);
            }
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View pos, GoodsResponse.Prod prod);
    }

}
