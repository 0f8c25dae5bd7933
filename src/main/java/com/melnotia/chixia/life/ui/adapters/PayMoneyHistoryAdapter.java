/*
 * Shows past payment orders, each row listing its house, order time, pay type, total and a nested
 * list of the paid items. onBindViewHolder turns a raw adapter position into a list index through
 * getItem and fills the texts. It also gives the nested RecyclerView a fresh
 * PayMoneyHistoryChildAdapter with a vertical FullyLinearLayoutManager. In the same bind step,
 * rows past the highest position animated so far get a scale-in animation. The editing methods and
 * drag callbacks all change the single list passed to the constructor, which the adapter keeps
 * without copying.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.animation.Animator;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.animators.internal.ViewHelper;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.PropertyPayOrderResponse;
import com.melnotia.chixia.life.ui.widgets.FullyLinearLayoutManager;
import com.melnotia.library.utils.Preconditions;

import java.util.List;

public class PayMoneyHistoryAdapter extends UltimateViewAdapter<PayMoneyHistoryAdapter.ViewHolder> {
    /**
     * This is the caller's list, changed in place by insert, remove, clear and swapPositions.
     */
    private List<PropertyPayOrderResponse.PayOrderHistory> alertMessages;
    private boolean isFirstOnly = true;
    private int mDuration = 300; //动画持续时间
    private Interpolator mInterpolator = new LinearInterpolator();//动画加速器
    /**
     * An initial value of 5 with isFirstOnly true means rows 0 to 5 never animate. Binding row 6
     * animates and lifts this value to 6.
     */
    private int mLastPosition = 5;//最后一个动画位置

    public PayMoneyHistoryAdapter(List<PropertyPayOrderResponse.PayOrderHistory> alertMessages) {
        Preconditions.checkNotNull(alertMessages, "param can't be null.");
        this.alertMessages = alertMessages;
    }

    /**
     * Returns Object, so callers must cast the result. With a header, position 2 reads index 1,
     * and an index at or past the size gives null.
     */
    public Object getItem(int position) {
        if (customHeaderView != null) {
            position = position - 1;
        }
        return position < alertMessages.size() ? alertMessages.get(position) : null;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Fills order rows, then applies or clears the animation for every bound position.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //如果要是设置了自定义的header,那么第一个item就会被遮挡,
        if ((position < getItemCount() && (customHeaderView != null ?
                position <= alertMessages.size() : position < alertMessages.size())
                && (customHeaderView == null || position > 0))) {

            // Only order rows get here: positions 1 to size with a header, or 0 to size-1 without
            // one. For example, a header plus 2 orders binds positions 1 and 2 to indices 0 and 1.
            PropertyPayOrderResponse.PayOrderHistory payOrderHistory = (PropertyPayOrderResponse.PayOrderHistory) getItem(position);
            holder.mHouseName.setText(payOrderHistory.getHousename());
            holder.mPayTime.setText(payOrderHistory.getOrdertime());
            holder.mPayType.setText(payOrderHistory.getPaytype());
            // The amount follows a fixed "总计：¥" prefix, so an amount of "30" shows as "总计：¥30".
            holder.mPayMoney.setText("总计：¥".concat(payOrderHistory.getAmount()));
            // The nested list is set up only when the order has a property list. A new child
            // adapter and layout manager are created on every bind, with vertical orientation
            // stacking the paid items.
            if (payOrderHistory.getPropertys() != null) {
                PayMoneyHistoryChildAdapter adapter = new PayMoneyHistoryChildAdapter(payOrderHistory.getPropertys());
                FullyLinearLayoutManager lr = new FullyLinearLayoutManager(holder.itemView.getContext());
                lr.setOrientation(LinearLayoutManager.VERTICAL);
                holder.mPayPro.setLayoutManager(lr);
                holder.mPayPro.setAdapter(adapter);
            }
        }
        // Animate only past the highest animated position, or always if isFirstOnly is false.
        // Recording the position stops scrolling back from replaying the effect.
        if (!isFirstOnly || position > mLastPosition) {
            for (Animator anim : getAdapterAnimations(holder.itemView, AdapterAnimationType.ScaleIn)) {
                anim.setDuration(mDuration).start();
                anim.setInterpolator(mInterpolator);
            }
            mLastPosition = position;
        } else {
            // Rows that are not animated have their animation properties reset, so recycled views
            // do not keep an earlier scale.
            ViewHelper.clear(holder.itemView);
        }
    }


    public void setOnDragStartListener(OnStartDragListener dragStartListener) {
        this.mDragStartListener = dragStartListener;
    }

    /**
     * Each editing method hands the backing list to the base-class helper of the same name, with
     * positions unchanged.
     */
    public void insert(PropertyPayOrderResponse.PayOrderHistory item, int position) {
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
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_pay_history_list_item, parent, false);
        ViewHolder vh = new ViewHolder(v, true);
        return vh;
    }


    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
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


    public void toggleSelection(int pos) {
        super.toggleSelection(pos);
    }

    public void clearSelection(int pos) {
        super.clearSelection(pos);
    }

    public void setSelected(int pos) {
        super.setSelected(pos);
    }

    /**
     * Holds one order row's views, including the nested RecyclerView for its paid items. The
     * fields are set only when isItem is true.
     */
    public class ViewHolder extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.house_name)
        TextView mHouseName;
        @Bind(R.id.pay_time)
        TextView mPayTime;
        @Bind(R.id.pay_pro)
        RecyclerView mPayPro;
        @Bind(R.id.pay_type)
        TextView mPayType;
        @Bind(R.id.pay_money)
        TextView mPayMoney;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem)
                ButterKnife.bind(this, itemView);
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
        void onItemClick(View view, int position);
    }
}
