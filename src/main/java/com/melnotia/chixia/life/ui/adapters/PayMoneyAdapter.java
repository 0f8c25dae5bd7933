/*
 * Shows a list of payment items in an UltimateRecyclerView, with an optional custom header above
 * them. onBindViewHolder maps a raw adapter position to a list index through getItem. It then
 * fills the holder's check box and two texts, and hooks a throttled click to the listener given to
 * setOnItemClickListener. The same bind step runs a scale-in animation only for positions past the
 * last animated one. insert, remove, clear, swapPositions and the drag callbacks all edit the
 * single list passed to the constructor, which the adapter keeps rather than copies.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.animation.Animator;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.animators.internal.ViewHelper;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.PropertyPaymentResponse;
import com.melnotia.library.utils.Preconditions;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PayMoneyAdapter extends UltimateViewAdapter<PayMoneyAdapter.ViewHolder> {
    /**
     * This is the caller's own list object, and every edit method here changes it in place.
     */
    private List<PropertyPaymentResponse.PropertyPayment> alertMessages;
    /**
     * Starts true and nothing here changes it, so only positions beyond mLastPosition get
     * animated.
     */
    private boolean isFirstOnly = true;
    private int mDuration = 300; //动画持续时间
    private Interpolator mInterpolator = new LinearInterpolator();//动画加速器
    /**
     * Starting at 5 means positions 0 to 5 are never animated. The first bind at position 6
     * animates and raises this value to 6.
     */
    private int mLastPosition = 5;//最后一个动画位置

    /**
     * Stays null until set, and clicks are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public PayMoneyAdapter(List<PropertyPaymentResponse.PropertyPayment> alertMessages) {
        Preconditions.checkNotNull(alertMessages, "param can't be null.");
        this.alertMessages = alertMessages;
    }

    /**
     * With a header present, raw position 1 maps to list index 0. An index at or past the list
     * size yields null instead of throwing.
     */
    public PropertyPaymentResponse.PropertyPayment getItem(int position) {
        if (customHeaderView != null) {
            position = position - 1;
        }
        return position < alertMessages.size() ? alertMessages.get(position) : null;
    }

    /**
     * Fills item rows, then decides on animation for every bound row, including rows outside the
     * item range.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //如果要是设置了自定义的header,那么第一个item就会被遮挡,
        if ((position < getItemCount() && (customHeaderView != null ?
                position <= alertMessages.size() : position < alertMessages.size())
                && (customHeaderView == null || position > 0))) {

            // Only item rows reach here: positions 1 to size with a header, or 0 to size-1 without
            // one. For example, a header plus 3 items binds positions 1, 2 and 3 to indices 0, 1
            // and 2.
            final PropertyPaymentResponse.PropertyPayment payMessage = getItem(position);
            // Cash is printed after a yuan sign, so a cash of 12.5 shows as "¥12.5".
            holder.mPayMoney.setText(String.format("¥%s", payMessage.getCash()));
            // Type name and content are joined with no separator, so "Fee" and "Q1" give "FeeQ1".
            holder.mPayName.setText(String.format("%s%s", payMessage.getTypename(), payMessage.getContent()));
            holder.mIcCheck.setChecked(payMessage.ischeck());
            // throttleFirst passes the first click and drops further clicks within the next 500
            // ms. The position reported is the raw adapter position captured at bind time, header
            // slot included.
            RxView.clicks(holder.itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        Log.e("---", "2222");
                        if (onItemClickListener != null) {
                            onItemClickListener.OnItemClick(holder.itemView, position);
                        }
                    });
        }
        // Animate when this row lies past the highest position animated so far, or always if
        // isFirstOnly is false. Recording the position stops scrolling back up from replaying the
        // effect.
        if (!isFirstOnly || position > mLastPosition) {
            for (Animator anim : getAdapterAnimations(holder.itemView, AdapterAnimationType.ScaleIn)) {
                anim.setDuration(mDuration).start();
                anim.setInterpolator(mInterpolator);
            }
            mLastPosition = position;
        } else {
            // Otherwise reset the view's animation properties, so a recycled row does not keep a
            // scaled state from earlier use.
            ViewHelper.clear(holder.itemView);
        }
    }

    public void setOnDragStartListener(OnStartDragListener dragStartListener) {
        this.mDragStartListener = dragStartListener;
    }

    /**
     * Reorders the backing list first, then passes the move on to the base class.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        swapPositions(fromPosition, toPosition);
        super.onItemMove(fromPosition, toPosition);
    }

    /**
     * Removes the row from the list before passing the dismissal on to the base class.
     */
    @Override
    public void onItemDismiss(int position) {
        remove(position);
        super.onItemDismiss(position);
    }

    /**
     * Each of these editing methods hands the backing list to the base-class helper of the same
     * name, with the positions unchanged.
     */
    public void insert(PropertyPaymentResponse.PropertyPayment item, int position) {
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
                .inflate(R.layout.view_pay_list_item, parent, false);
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
     * Holds the check box, name and amount views of one payment row. The views are assigned only
     * when the holder is constructed with isItem true.
     */
    public class ViewHolder extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.ic_check)
        CheckBox mIcCheck;
        @Bind(R.id.pay_name)
        TextView mPayName;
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

    /**
     * Receives the clicked row view and its raw adapter position.
     */
    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }
}
