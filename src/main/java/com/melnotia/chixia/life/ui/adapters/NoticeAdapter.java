/*
 * Shows notices in a list, each with an icon chosen by notice type, the notice date, and a title
 * whose first four characters are tinted by type. The constructor's list is held by reference, so
 * insert, remove, addAll, clear and swapPositions act on the caller's list. addAll and clear call
 * no notify method, so the caller must refresh the view. Binding also drives a ScaleIn animation
 * that plays only when a row's position passes the furthest one reached so far. Row taps go to an
 * optional OnItemClickListener at most once per second.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.animation.Animator;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.melnotia.chixia.life.data.entities.NoticeResponse;
import com.melnotia.commons.OSSFileHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NoticeAdapter extends UltimateViewAdapter<NoticeAdapter.ViewHolder> {
    /**
     * Filled by NoticeAdapter_MembersInjector from a Dagger provider.
     */
    @Inject
    OSSFileHelper mOssFileHelper;

    private List<NoticeResponse.Notice> alertMessages;

    /**
     * isFirstOnly is never changed in this class, so a row animates only when its position is
     * greater than mLastPosition.
     */
    private boolean isFirstOnly = true;
    private int mDuration = 300;
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * Starts at 5, so positions 0 to 5 appear without animation. Binding position 6 animates it
     * and raises the mark to 6. After that, 6 and below stay still and only 7 onward animate.
     */
    private int mLastPosition = 5;

    public void insert(NoticeResponse.Notice item,int position) {
        insert(alertMessages, item, position);
    }

    public NoticeAdapter(List<NoticeResponse.Notice> alertMessages) {
        this.alertMessages = alertMessages;
    }

    /**
     * With a header set, view position 1 maps to index 0. Positions at or past the list size
     * return null.
     */
    public NoticeResponse.Notice getItem(int position){
        if(customHeaderView != null)position--;
        return position < alertMessages.size()?(NoticeResponse.Notice)alertMessages.get(position):null;
    }

    // primary click listener
    private NoticeAdapter.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(NoticeAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Binds only real data rows. With a header and four notices, positions 1 to 4 qualify;
        // without one, positions 0 to 3 qualify. The animation block below still runs for skipped
        // positions.
        if(position < getItemCount() && (customHeaderView != null ? position <= alertMessages.size(): position < alertMessages.size()) && (customHeaderView == null || position > 0)) {

            holder.item = getItem(position);
            // The default icon is set first so that types 3, 4, 5 and unknown types don't keep an
            // icon left over from a recycled row. Types 0, 1 and 2 replace it below.
            holder.noticePic.setImageResource(R.mipmap.ic_notice_head);
            holder.titleTime.setText(holder.item.getNdate());

            // colour the first four characters of the title by notice type
            SpannableStringBuilder builder = new SpannableStringBuilder(holder.item.getNtitle());
            // Each span covers indexes 0 to 4, so setSpan needs a title of at least four
            // characters. Types outside 0 to 5 leave the title uncoloured.
            if ("0".equals(holder.item.getNtype())) {
                holder.noticePic.setImageResource(R.mipmap.ic_notice_notice);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(114, 174, 244));
                builder.setSpan(colorSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("1".equals(holder.item.getNtype())) {
                holder.noticePic.setImageResource(R.mipmap.ic_notice_affiche);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(255, 171, 96));
                builder.setSpan(colorSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("2".equals(holder.item.getNtype())) {
                holder.noticePic.setImageResource(R.mipmap.ic_notice_top);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(251, 111, 113));
                builder.setSpan(colorSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("3".equals(holder.item.getNtype())) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(54, 208, 117));
                builder.setSpan(colorSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("4".equals(holder.item.getNtype())) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(178, 154, 255));
                builder.setSpan(colorSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("5".equals(holder.item.getNtype())) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(254, 199, 81));
                builder.setSpan(colorSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.noticeText.setText(builder);

            if (mOnItemClickListener != null) {
                // throttleFirst passes the first click in each 1000 ms window and drops the rest,
                // so a quick double tap fires the listener once. The layout position is read at
                // tap time.
                RxView.clicks(holder.itemView)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                });
            }
        }
        // Rows at or below the mark pass through ViewHelper.clear and are shown without animation.
        if (isFirstOnly && position <= mLastPosition) {
            ViewHelper.clear(holder.itemView);
        } else {
            // Each ScaleIn animator runs for mDuration, 300 ms. mLastPosition then records this
            // position, so the row doesn't animate again when scrolled back into view.
            for(Animator anim : getAdapterAnimations(holder.itemView, AdapterAnimationType.ScaleIn)) {
                anim.setDuration(mDuration).start();
                anim.setInterpolator(mInterpolator);
            }
            mLastPosition = position;
        }

    }

    /**
     * Stores the listener in the mDragStartListener field inherited from UltimateViewAdapter.
     */
    public void setOnDragStartListener(OnStartDragListener dragStartListener) {
        mDragStartListener = dragStartListener;
    }

    public void remove(int position){
        remove(alertMessages, position);
    }

    public void addAll(List<NoticeResponse.Notice> notices){
        // notices must not be null, since addAll is called on it directly.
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
        // A null list counts as zero items, but getItem and the bind guard call
        // alertMessages.size() directly and need a non-null list.
        return alertMessages != null ? alertMessages.size() : 0;
    }

    @Override
    public NoticeAdapter.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public NoticeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_notice_list_item, parent, false);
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
        ImageView noticePic;
        TextView titleTime, noticeText;

        NoticeResponse.Notice item;
        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            // isItem is true only from onCreateViewHolder; holders from getViewHolder keep null
            // view fields.
            if (isItem) {
                noticePic = (ImageView) itemView.findViewById(R.id.notice_pic);
                titleTime = (TextView) itemView.findViewById(R.id.notice_time);
                noticeText = (TextView) itemView.findViewById(R.id.notice_title);

            }
        }

        @Override
        public void onItemSelected() {
            // Light gray marks the selected row; onItemClear resets the background to transparent
            // 0.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }
}
