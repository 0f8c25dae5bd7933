/*
 * Shows repair and complaint records in a RecyclerView, one row per RepairResponse.Repair, with an
 * optional header that shifts data positions by one. onBindViewHolder fetches the record through
 * getItem and hands it to ViewHolder.bindTo, which fills the texts, the photo grid and the status.
 * When a click listener is set, it also forwards row clicks, and it plays the same scale-in
 * entrance animation for positions past mLastPosition. The list starts empty and changes only
 * through insert, remove, clear and swapPositions. Status codes decide the label, icon and text
 * color.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.animators.internal.ViewHelper;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.RepairResponse;
import com.melnotia.chixia.life.ui.activities.ViewPagerActivity;
import com.melnotia.chixia.life.ui.widgets.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class RepairComplaintAdapter extends UltimateViewAdapter<RepairComplaintAdapter.ViewHolder> {

    /**
     * Starts empty and is changed only by the insert, remove, clear and swapPositions methods
     * below.
     */
    private List<RepairResponse.Repair> dataList = new ArrayList<>();
    private boolean isFirstOnly = true;
    private int mDuration = 300;
    private Interpolator mInterpolator = new LinearInterpolator();
    private int mLastPosition = 5;

    /**
     * With a header, position 1 maps to index 0. A position at or past the end of the list returns
     * null.
     */
    public RepairResponse.Repair getItem(int position) {
        if (customHeaderView != null)
            position--;
        return position < dataList.size() ? dataList.get(position) : null;
    }

    public interface OnItemClickListener {
        void onItemClick(RepairResponse.Repair alertMessage, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_repair_complaint_list_item, parent, false);
        return new ViewHolder(v, true);
    }

    @Override
    public int getAdapterItemCount() {
        return dataList.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The upper bound depends on the header. Example: with a header and 3 records, position 3
        // is allowed and maps to index 2; without a header, the highest allowed position is 2.
        if (position < getItemCount() && (customHeaderView != null ? position <= dataList.size() : position < dataList.size())) {
            // the header row (position 0) carries no data item
            if (customHeaderView == null || position > 0) {

                final RepairResponse.Repair alertMessage = getItem(position);
                holder.bindTo(alertMessage);

                if (mOnItemClickListener != null) {
                    // Each click on the row reaches the listener with the record captured at bind
                    // time. The position passed is the holder's layout position, read at the
                    // moment of the click.
                    RxView.clicks(holder.itemView).subscribe(aVoid -> {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(alertMessage, pos);
                    });
                }

            }
        }

        // Rows at positions 0 to 5 stay unanimated while isFirstOnly is true. The first bind past
        // the highest animated position plays the scale-in and raises mLastPosition to that
        // position.
        if (!isFirstOnly || position > mLastPosition) {
            for (Animator anim : getAdapterAnimations(holder.itemView, AdapterAnimationType.ScaleIn)) {
                anim.setDuration(mDuration).start();
                anim.setInterpolator(mInterpolator);
            }
            mLastPosition = position;
        } else {
            // Clears leftover animation state from this recycled view, so the row does not appear
            // partly scaled.
            ViewHelper.clear(holder.itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    /**
     * Each of these four methods passes dataList to the matching UltimateViewAdapter helper.
     */
    public void insert(RepairResponse.Repair  alertMessage, int position) {
        insert(dataList, alertMessage, position);
    }

    public void remove(int position) {
        remove(dataList, position);
    }

    public void clear() {
        clear(dataList);
    }

    public void swapPositions(int from, int to) {
        swapPositions(dataList, from, to);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    public class ViewHolder extends UltimateRecyclerviewViewHolder {

        @Bind(R.id.tv_housename)
        TextView housenameView;

        @Bind(R.id.tv_time)
        TextView timeView;

        @Bind(R.id.tv_content)
        TextView contentView;

        @Bind(R.id.gv_photos)
        NoScrollGridView photosView;

        @Bind(R.id.tv_status)
        TextView statusView;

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

        /**
         * Fills one row. Empty content hides the content text, a null or empty photo list hides
         * the grid, and tapping a photo opens the pager at that photo's index in the same URL
         * list.
         */
        public void bindTo(RepairResponse.Repair alertMessage) {
            housenameView.setText(alertMessage.getHousename());
            timeView.setText(alertMessage.getRtime());

            String content = alertMessage.getRcontent();
            contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            contentView.setText(content);

            Context context = itemView.getContext();
            // A null photo list is replaced by an empty ArrayList, so the grid adapter and the
            // pager intent always receive a list.
            List<String> photoUrls = alertMessage.getPhotos() == null ? new ArrayList<String>() : alertMessage.getPhotos();
            photosView.setVisibility(photoUrls.isEmpty() ? View.GONE : View.VISIBLE);
            photosView.setAdapter(new SquareImageViewAdapter(context, photoUrls));
            photosView.setOnTouchInvalidPositionListener(position -> {
                // 返回true意味着我们已经处理完,false则反之
                return false;
            });

            photosView.setOnItemClickListener((parent, view, position, id) -> {
                        Intent intent = ViewPagerActivity.makeShowRemoteIntent(context, (ArrayList<String>) photoUrls, position);
                        context.startActivity(intent);
                    }
            );
            statusView.setText(getLabelByCode(alertMessage.getRstatus()));

            Drawable drawable;
            // Status "03" gets the finished icon. Every other code, including unknown ones, gets
            // the ongoing icon.
            if("03".equals(alertMessage.getRstatus())) {
                drawable = context.getResources().getDrawable(R.mipmap.ic_over);
            }else {
                drawable = context.getResources().getDrawable(R.mipmap.ic_goon);
            }

            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are first
            // set to its minimum size. Without this, the icon would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            statusView.setCompoundDrawables(drawable, null, null, null);

            // Codes "03" and "02" both show green text. Every other code, including "01" and "00",
            // uses the fixed ARGB color 0xffffc83d.
            if("03".equals(alertMessage.getRstatus())) {
                statusView.setTextColor(Color.GREEN);
            }else if("02".equals(alertMessage.getRstatus())) {
                statusView.setTextColor(Color.GREEN);
            }else {
                statusView.setTextColor(0xffffc83d);
            }
        }

        /**
         * Maps the codes "00" to "03" to their display labels. Any other code yields an empty
         * string.
         */
        private String getLabelByCode(String status) {
            switch (status) {
                case "03":
                    return "已完成";
                case "02":
                    return  "待评价";
                case "01":
                    return  "处理中";
                case "00":
                    return  "待处理";
            }
            return "";
        }

    }
}
