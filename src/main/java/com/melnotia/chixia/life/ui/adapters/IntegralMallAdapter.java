/*
 * Shows a list of credit goods in an UltimateRecyclerView, with each row filled with the goods'
 * name, stock, points value and a photo. getItem and onBindViewHolder both shift the adapter
 * position back by one when a custom header view is set, so position 0 is left to the header.
 * Bound rows forward throttled clicks to the registered listener. A scale-in animation plays only
 * for positions beyond the highest one animated so far. Insert, remove, swap, clear and the drag
 * callbacks all change the same list reference that the constructor receives.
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
import com.melnotia.chixia.life.data.entities.CreditGoodsResponse;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.library.utils.Preconditions;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class IntegralMallAdapter extends UltimateViewAdapter<IntegralMallAdapter.ViewHolder> {

    /**
     * Backing list held by reference from the constructor, so changes made here are visible to the
     * caller's list, and the item count is read straight from its size.
     */
    private List<CreditGoodsResponse.Goods> alertMessages;

    /**
     * Converts an adapter position into a list index: with a header, position 3 reads index 2.
     * Returns null when the index is past the end. With a header, position 0 gives index -1, which
     * List.get rejects, so callers must never pass the header position.
     */
    public CreditGoodsResponse.Goods getItem(int pos) {
        int p = pos;
        if (customHeaderView != null)
            p -= 1;
        return p < alertMessages.size() ? alertMessages.get(p) : null;
    }

    /**
     * The row views are looked up only when isItem is true, so holders built through getViewHolder
     * keep null fields and must not be bound as goods rows.
     */
    public class ViewHolder extends UltimateRecyclerviewViewHolder {
        TextView goodsName;
        ImageView goodsPhoto;
        TextView goodsIntegral;
        TextView goodsStork;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                goodsName = (TextView) itemView.findViewById(R.id.goods_name);
                goodsStork = (TextView) itemView.findViewById(R.id.goods_stork);
                goodsPhoto = (ImageView) itemView.findViewById(R.id.goods_photo);
                goodsIntegral = (TextView) itemView.findViewById(R.id.goods_integral);
            }
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // A color of 0 is fully transparent, which undoes the light gray set while the row is
            // selected.
            itemView.setBackgroundColor(0);
        }
    }

    public IntegralMallAdapter(List<CreditGoodsResponse.Goods> messages) {
        // The list must be non-null because every other method reads it without checking.
        Preconditions.checkNotNull(messages, "param can't be null.");
        alertMessages = messages;
    }

    /**
     * Only rows bound after this call get a click subscription, so set the listener before data is
     * shown.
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
        // Saved before the bind can change mLastPosition, so the animation test below compares
        // against the previous highest position.
        int lastPosition = mLastPosition;

        // Accepts only real goods rows: positions 0 to size-1 without a header, or 1 to size with
        // one. Example with a header and 3 goods: position 3 passes and reads index 2, while
        // positions 0 and 4 are skipped.
        if (position < getItemCount() &&
                (customHeaderView != null ? position <= alertMessages.size() : position < alertMessages.size()) &&
                (customHeaderView == null || position > 0)) {
            CreditGoodsResponse.Goods message = getItem(position);

            //默认与错误图片
            holder.goodsPhoto.setImageResource(R.mipmap.default_integral_list_image);
            //商品名称
            holder.goodsName.setText(message.getTitle());
            //商品库存
            holder.goodsStork.setText("库存:".concat(message.getTotalnum()));
            // The default image is set just before this, so a recycled row does not keep the
            // previous goods' photo while this one is requested at 155 by 110.
            AlbumDisplayUtils.displayIntagralListAlbumFromCDN(holder.goodsPhoto, message.getPhoto(), 155, 110);
            //商品兑换积分值
            holder.goodsIntegral.setText(message.getIntegralvalue());
            if (mOnItemClickListener != null) {
                // Only the first click in each second gets through. The position is read at click
                // time, so it follows later moves, and it is the raw layout position, which still
                // counts the header.
                RxView.clicks(holder.itemView)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {
                            final int pos = holder.getLayoutPosition();
                            mOnItemClickListener.onItemClick(holder.itemView, pos);
                        });
            }
        }

        // Animates when isFirstOnly is off or the position is past the last animated one.
        // mLastPosition starts at 5, so with isFirstOnly on, positions 0 to 5 never animate.
        // Otherwise ViewHelper.clear resets the view's animated state so a recycled view does not
        // keep a partial scale.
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
     * These mutators pass the backing list to the base class helpers, which interpret the
     * positions.
     */
    public void insert(CreditGoodsResponse.Goods insertedMessage, int position) {
        insert(alertMessages, insertedMessage, position);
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

    /**
     * Counts goods only; the base class adds the header and footer rows to its own count.
     */
    @Override
    public int getAdapterItemCount() {
        return alertMessages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // No header holder is built here, and onBindHeaderViewHolder does nothing.
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holders made this way skip the view lookups, because their views are not goods rows.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_integral_mall_list_item, parent, false);
        ViewHolder vh = new ViewHolder(v, true);
        return vh;
    }

    @Override
    public long generateHeaderId(int position) {
        // Every position reports header id 0.
        return 0;
    }

    /**
     * When true, each position animates only the first time it is passed on the way down.
     */
    private boolean isFirstOnly = true;
    /**
     * Animation length in milliseconds.
     */
    private int mDuration = 300;

    private Interpolator mInterpolator = new LinearInterpolator();

    /**
     * Highest position that has been animated so far, starting at 5.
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
        // The list is swapped before the base class handles the move, so anything it triggers sees
        // the new order.
        super.onItemMove(fromPosition, toPosition);
    }


    @Override
    public void onItemDismiss(int position) {
        remove(position);
        // The entry is removed from the list first, then the base class handles the dismissal.
        super.onItemDismiss(position);
    }
}
