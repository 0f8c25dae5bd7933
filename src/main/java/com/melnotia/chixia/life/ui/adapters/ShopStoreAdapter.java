/*
 * Lists shop stores in an UltimateRecyclerView, binding each store's name, address and photo into
 * a row. A throttled row click goes either to a registered listener or to a web view activity. The
 * adapter keeps a reference to the caller's list, so insert, remove, swap, clear and addAll all
 * edit that same list. The drag callbacks onItemMove and onItemDismiss reuse swap and remove
 * before handing on to the base class. A row past the sixth position gets a scale-in animation
 * only when scrolling forward reaches it for the first time.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.animators.internal.ViewHelper;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.ShopStoreResponse;
import com.melnotia.chixia.life.ui.activities.NewFreshWebViewActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreActivity;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.commons.OSSFileHelper;
import com.melnotia.library.utils.Preconditions;

import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("unused")
public class ShopStoreAdapter extends UltimateViewAdapter<ShopStoreAdapter.ViewHolder> {
    /**
     * Backing data, shared by reference with the caller. A header shifts every adapter position by
     * one relative to this list.
     */
    private List<ShopStoreResponse.ShopStore> alertMessages;
    private OnItemClickListener itemClickListener;
    /**
     * Activity that serves as the context for the launch Intent and also starts it.
     */
    private ShopStoreActivity mContent;
    private boolean isFirstOnly = true;
    private int mDuration = 300;
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * With isFirstOnly set, this is the furthest position already animated. Starting at 5 keeps
     * positions 0 to 5 static.
     */
    private int mLastPosition = 5;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ShopStoreAdapter(List<ShopStoreResponse.ShopStore> alertMessages, OSSFileHelper ossFileHelper, ShopStoreActivity content) {
        // Rejects a null list up front, since the item count and every bind read it.
        Preconditions.checkNotNull(alertMessages, "param can't be null.");
        this.alertMessages = alertMessages;
        this.mContent = content;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Accepts only positions that map to a real item. With a header, position 0 is the header
        // and 1..size map to indices 0..size-1; without one, 0..size-1 map directly. Example: with
        // a header and three stores, position 3 reads index 2 and position 4 is skipped.
        if (position < getItemCount() && ((customHeaderView != null && position <= alertMessages.size()) || (customHeaderView == null && position < alertMessages.size())) && (customHeaderView == null || position > 0)) {
            ShopStoreResponse.ShopStore shopStore = alertMessages.get(customHeaderView != null ? position - 1 : position);
            holder.adr.setText(shopStore.getAddress());
            holder.name.setText(shopStore.getName());

            AlbumDisplayUtils.displayShopListAlbumFromCDN(holder.shopPhoto,shopStore.getPhoto(),70,52);

            // throttleFirst passes the first click and drops any others within the next second, so
            // a quick double tap opens one screen.
            RxView.clicks(holder.itemView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        // A getShihangshengxian value of exactly "0" hands the store to the
                        // listener, if one is set. Any other value ignores the listener and opens
                        // NewFreshWebViewActivity instead.
                        if (shopStore.getShihangshengxian().equals("0")) {
                            if (itemClickListener != null) {
                                itemClickListener.itemClick(holder.itemView, shopStore);
                            }
                        } else {
                            Intent intentToLaunch = NewFreshWebViewActivity.getCallingIntent(mContent);
                            mContent.startActivity(intentToLaunch);
                        }
                    });
        }

        // Positions up to mLastPosition only have leftover animation state reset by
        // ViewHelper.clear and are not animated. This also covers rows scrolled back into view.
        if (isFirstOnly && position <= mLastPosition) {
            ViewHelper.clear(holder.itemView);
            return;
        }

        // Only a position beyond mLastPosition reaches here, e.g. 6 on the first scroll down. That
        // position then becomes the new mLastPosition, so position 6 will not animate again.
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

    public void insert(ShopStoreResponse.ShopStore item, int position) {
        insert(alertMessages, item, position);
    }

    public void remove(int position) {
        remove(alertMessages, position);
    }

    /**
     * Empties the shared list without notifying the adapter, so callers must refresh it
     * afterwards. addAll below behaves the same way.
     */
    public void clear() {
        alertMessages.clear();
    }

    public void addAll(List<ShopStoreResponse.ShopStore> shopStores) {
        alertMessages.addAll(shopStores);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Reorders the backing list first so the base class's move handling sees the data in its
        // new order.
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
        // Builds a holder without looking up child views, so its shopPhoto, name and adr stay
        // null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates the row layout and binds its views, which relies on the layout containing
        // shop_photo, name and adr.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_education_list_item, parent, false);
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
     * Row holder whose three fields are filled by ButterKnife only when isItem is true. Selection
     * tints the row light gray, and clearing sets its background color to 0, which is fully
     * transparent.
     */
    public class ViewHolder extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.shop_photo)
        ImageView shopPhoto;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.adr)
        TextView adr;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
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
        void itemClick(View itemView, ShopStoreResponse.ShopStore shop);
    }
}
