/*
 * Shows coupons as a selectable UltimateRecyclerView list, binding each CouponShopResponse.Coupon
 * to a row with amount, threshold, scope label, validity and a check mark drawn from its ischeck
 * flag. getItem maps an adapter position to a list index past the optional custom header, and
 * onBindViewHolder fills rows, wires a throttled row click and animates rows past the last
 * animated position. Selection lives in the coupons themselves: clearType unchecks all,
 * changedItem checks one, and each triggers a rebind. Structural edits go through the base
 * adapter's helpers on the shared list.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.animators.internal.ViewHelper;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CouponShopResponse;
import com.melnotia.library.utils.Preconditions;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CouponUserAdapter extends UltimateViewAdapter<CouponUserAdapter.ViewHolder> {

    /**
     * While true, rows at or below mLastPosition are reset and only later positions animate.
     */
    private boolean isFirstOnly = true;
    private int mDuration = 300;//duration of the item animation
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * Starting at 5 keeps positions 0 to 5 still on first display; an animated bind raises it to
     * that position.
     */
    private int mLastPosition = 5; //to limit the number of animated items
    /**
     * Shared with the caller by reference; the ischeck flags on these coupons are the selection
     * state.
     */
    private List<CouponShopResponse.Coupon> alertMessages;

    /**
     * The list must not be null; Preconditions.checkNotNull checks it before it is stored.
     */
    public CouponUserAdapter(List<CouponShopResponse.Coupon> alertMessages) {
        Preconditions.checkNotNull(alertMessages, "param can\'t be null.");
        this.alertMessages = alertMessages;
    }

    /**
     * When a header is set, one is subtracted, so position 2 maps to index 1; a position at or
     * past the size returns null instead of throwing.
     */
    public CouponShopResponse.Coupon getItem(int position) {
        if (customHeaderView != null)
            position--;
        return position < alertMessages.size() ? alertMessages.get(position) : null;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public long generateHeaderId(int position) {
        // All positions share header id 0.
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // With a header, position 0 and anything past the last coupon skip the data binding;
        // without a header, only positions below the list size bind.
        if (position < getItemCount() && (customHeaderView != null ? position <= alertMessages.size() : position < alertMessages.size())
                && (customHeaderView == null || position > 0)) {
            CouponShopResponse.Coupon message = getItem(position);
            holder.sellName.setText(message.getName());
            // "0" means no threshold, so the condition text is hidden; other values are shown
            // inside the threshold wording.
            if ("0".equals(message.getFullmoney())) {
                holder.sellCondition.setVisibility(View.GONE);
            } else {
                holder.sellCondition.setVisibility(View.VISIBLE);
                holder.sellCondition.setText("满".concat(message.getFullmoney()).concat("可用"));
            }
            holder.sellMoney.setText(message.getDiscountmoney());
            // Only type "0" gets the universal look; every other value, null included, gets the
            // designated look.
            if ("0".equals(message.getType())) {
                //通用
                holder.sellType.setText("通用");
                holder.sellTypeBg.setBackgroundResource(R.mipmap.ic_universal_coupon_bg);
                holder.sellType.setBackgroundResource(R.color.coupon_red);
            } else {
                //仅限
                holder.sellType.setText("仅限");
                holder.sellTypeBg.setBackgroundResource(R.mipmap.ic_designated_coupon_bg);
                holder.sellType.setBackgroundResource(R.color.coupon_yellow);
            }

            // Used or expired coupons get the grey overdue look over the type styling; unlike
            // CouponAdapter, the action view stays visible. If both flags are "1", isuse is tested
            // first, so the used text is shown.
            if ("1".equals(message.getIsuse()) || "1".equals(message.getIsoverdue())) {
                holder.sellTypeBg.setBackgroundResource(R.mipmap.ic_overdue_coupon_bg);
                holder.sellType.setBackgroundResource(R.color.coupon_grey);
                if ("1".equals(message.getIsuse())) {
                    holder.sellTime.setText("已使用");
                } else if ("1".equals(message.getIsoverdue())) {
                    holder.sellTime.setText("已过期");
                }
            } else {
                holder.sellTime.setText("有效期截止:".concat(message.getEndtime()));
            }

            // Both branches set a background so a recycled row does not keep another coupon's
            // check mark.
            if(message.ischeck()){
                holder.sellAction.setBackgroundResource(R.mipmap.ic_coupon_p);
            }else {
                holder.sellAction.setBackgroundResource(R.mipmap.ic_coupon_n);
            }

            if (mOnItemClickListener != null) {
                // Clicks within 1000 ms of the last accepted one are dropped; the position is read
                // when the click happens and includes any header.
                RxView.clicks(holder.itemView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
                    final int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                });
            }
        }
        // A bind at or below the mark clears leftover animation state; a later position, such as 7
        // after the mark reached 6, scales in and becomes the new mark.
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

    /**
     * Unchecks every coupon and redraws the whole list; calling it before changedItem leaves
     * exactly one coupon checked.
     */
    public void clearType(){
        for(int i=0;i<alertMessages.size();i++){
            alertMessages.get(i).setIscheck(false);
        }
        notifyDataSetChanged();
    }

    /**
     * pos is an adapter position: getItem subtracts the header, but notifyItemChanged gets pos
     * unchanged. A pos past the last coupon makes getItem return null, so it must point at a
     * coupon.
     */
    public void changedItem(int pos){
        getItem(pos).setIscheck(true);
        notifyItemChanged(pos);
    }


    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Made with isItem false, so none of its child view fields are looked up.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_coupon_list_item, parent, false);
        ViewHolder vh = new ViewHolder(v, true);
        return vh;
    }

    public void setOnDragStartListener(OnStartDragListener dragStartListener) {
        // Stores the listener in the base adapter's drag field.
        mDragStartListener = dragStartListener;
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
    public void clearSelection(int pos) {
        super.clearSelection(pos);
    }

    public void insert(CouponShopResponse.Coupon item, int position) {
        insert(alertMessages, item, position);
    }

    public void remove(int position) {
        remove(alertMessages, position);
    }

    /**
     * Appends with no notify call; the caller has to refresh the view, and the same holds for
     * clear.
     */
    public void addAll(List<CouponShopResponse.Coupon> coupons) {
        alertMessages.addAll(coupons);
    }

    public void clear() {
        alertMessages.clear();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The list is swapped first so the base class sees data already in the new order.
        swapPositions(fromPosition, toPosition);
        super.onItemMove(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the coupon from the list before the base class reacts to the dismiss.
        remove(position);
        super.onItemDismiss(position);
    }

    public void swapPositions(int from, int to) {
        swapPositions(alertMessages, from, to);
    }

    @Override
    public int getAdapterItemCount() {
        // Counts coupons only, without any header.
        return alertMessages.size();
    }

    /**
     * Looks up the row's child views once per inflated row so binds reuse them.
     */
    public class ViewHolder extends UltimateRecyclerviewViewHolder {
        CouponShopResponse.Coupon item;
        TextView sellMoney;
        TextView sellCondition;
        TextView sellType;
        TextView sellName;
        TextView sellAction;
        TextView sellTime;
        LinearLayout sellTypeBg;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                sellMoney = (TextView) itemView.findViewById(R.id.sell_money);
                sellCondition = (TextView) itemView.findViewById(R.id.sell_condition);
                sellType = (TextView) itemView.findViewById(R.id.sell_type);
                sellName = (TextView) itemView.findViewById(R.id.sell_name);
                sellAction = (TextView) itemView.findViewById(R.id.action_view);
                sellTime = (TextView) itemView.findViewById(R.id.sell_time);
                sellTypeBg = (LinearLayout) itemView.findViewById(R.id.left_layout);
            }
        }

        /**
         * A row picked for dragging turns light grey, and onItemClear resets it to colour 0, which
         * is transparent.
         */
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
        void onItemClick(View view, int position);
    }

    public interface OnClickListener {
        void onClick(View view, int position);
    }

}
