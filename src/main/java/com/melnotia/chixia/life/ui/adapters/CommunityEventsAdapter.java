/*
 * Lists community events in a RecyclerView, one row per event with its photo, name, address, start
 * time and a status label derived from several "0"/"1" flag strings. The adapter keeps the
 * caller's list, maps adapter positions to entries around an optional header slot, and on each
 * bind fills the holder, optionally attaches a throttled click callback, and then animates or
 * resets the row depending on mLastPosition. mOssFileHelper is not set by the constructor; it only
 * has a value after CommunityEventsAdapter_MembersInjector has run on the instance.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.animation.Animator;
import android.content.Context;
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
import com.melnotia.chixia.life.data.entities.ActivityResponse;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.commons.OSSFileHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CommunityEventsAdapter extends UltimateViewAdapter<CommunityEventsAdapter.ViewHolder> {

    /**
     * Filled by CommunityEventsAdapter_MembersInjector after construction; it stays null until
     * that injection runs.
     */
    @Inject
    OSSFileHelper mOssFileHelper;


    /**
     * The caller's list itself, not a copy; clear and addAll change it in place.
     */
    private List<ActivityResponse.ActivityList> alertMessages;
    private Context context;

    private boolean isFirstOnly = true; //是否覆盖加载
    private int mDuration = 300; //加载动画时间
    private Interpolator mInterpolator = new LinearInterpolator(); //差值器
    /**
     * Highest position that binds without animation; starting at 5, rows 0 to 5 appear unanimated
     * while isFirstOnly holds.
     */
    private int mLastPosition = 5;  //加载位置

    private OnItemClickListener mOnItemClickListener; //Item点击监听接口


    public CommunityEventsAdapter(Context context, List<ActivityResponse.ActivityList> dataset) {
        alertMessages = dataset;
        this.context = context;
    }



    public ActivityResponse.ActivityList getItem(int position) {
        // With a custom header, adapter position 1 maps to list index 0; an index at or past the
        // end returns null.
        if (this.customHeaderView != null) position--;

        return position < alertMessages.size() ? alertMessages.get(position) : null;
    }

    public void insert(ActivityResponse.ActivityList item, int position) {
        insert(alertMessages, item, position);
    }

    public void remove(int position) {
        remove(alertMessages, position);
    }

    /**
     * clear and addAll edit the list directly, while insert, remove and swapPositions go through
     * the inherited helpers.
     */
    public void clear() {
        alertMessages.clear();
    }

    public void addAll(List<ActivityResponse.ActivityList> activityLists) {
        alertMessages.addAll(activityLists);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnDragStartListener(OnStartDragListener dragStartListener) {
        mDragStartListener = dragStartListener;
    }

    public void swapPositions(int from, int to) {
        swapPositions(alertMessages, from, to);
    }

    //创建不绑定子控件的ViewHolder
    @Override
    public ViewHolder getViewHolder(View view) {
        ViewHolder vh;
        // isItem is false, so the findViewById lookups are skipped and all five view fields stay
        // null.
        vh = new ViewHolder(view, false);
        return vh;
    }

    /**
     * 加载视图
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_community_events_list_item, parent, false);
        ViewHolder pvh = new ViewHolder(v, true);
        return pvh;
    }


    /**
     * 返回item条数
     */
    @Override
    public int getAdapterItemCount() {
        return alertMessages != null ? alertMessages.size() : 0;
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;

    }

    /**
     * 绑定数据并播放加载动画
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Only list rows are filled: with a header, positions 1 through the list size; without
        // one, 0 through size minus 1.
        if (position < getItemCount() && (customHeaderView != null ? position <= this.alertMessages.size() : position < this.alertMessages.size())
                && (customHeaderView == null || position > 0)) {

            // The bound event is kept on the holder and replaced each time the holder is bound
            // again.
            holder.item = getItem(position);
            AlbumDisplayUtils.displayCommunityDetailAlbumFromCDN(holder.eventsImg, holder.item.getPhoto(), 750f, 450f);
            holder.eventsName.setText(holder.item.getName());
            holder.eventsAddress.setText(holder.item.getAddress());
            holder.eventsTime.setText(holder.item.getStarttime());

            // The label text, color and visibility are set on every branch because recycled
            // holders would otherwise keep the last event's state. A null isenroll does not equal
            // "0", so it takes the enrollable branch. There the checks run in order and the first
            // match wins: event ended, then the user's own enrollment, then enrollment closed,
            // else open. Example: with isenroll 1, activityisend 0, mineenroll 1 and isend 1, the
            // row reads 已报名 in green, because mineenroll is checked before isend.
            if ("0".equals(holder.item.getIsenroll())) {
                //不能报名
                if ("1".equals(holder.item.getActivityisend())) {
                    //活动结束
                    holder.typeText.setVisibility(View.VISIBLE);
                    holder.typeText.setText("活动结束");
                    // 0xFFDDDDDD is an opaque light gray, used for both ended states; green is
                    // used for 已报名 and 报名中.
                    holder.typeText.setTextColor(0xFFDDDDDD);
                } else {
                    // An event that cannot be enrolled and has not ended shows no label at all.
                    holder.typeText.setVisibility(View.GONE);
                }
            } else {
                //可以报名
                holder.typeText.setVisibility(View.VISIBLE);
                //活动结束
                if ("1".equals(holder.item.getActivityisend())) {
                    holder.typeText.setText("活动结束");
                    holder.typeText.setTextColor(0xFFDDDDDD);
                } else if ("1".equals(holder.item.getMineenroll())) {
                    holder.typeText.setText("已报名");
                    holder.typeText.setTextColor(Color.GREEN);
                } else if ("1".equals(holder.item.getIsend())) {
                    holder.typeText.setText("报名结束");
                    holder.typeText.setTextColor(0xFFDDDDDD);
                } else {
                    holder.typeText.setText("报名中");
                    holder.typeText.setTextColor(Color.GREEN);
                }
            }


            if (mOnItemClickListener != null) {
                // A new throttled subscription is made on each bind, and at most one click per
                // 1000 ms reaches the listener. The position reported is the holder's layout
                // position at click time.
                RxView.clicks(holder.itemView)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {
                            int position1 = holder.getLayoutPosition();
                            mOnItemClickListener.onItemClick(holder.itemView, position1);
                        });

            }
        }
        //加载动画
        if (this.isFirstOnly && position <= mLastPosition) {
            // Rows at or below mLastPosition are only reset; this runs even for positions the data
            // check skipped.
            ViewHelper.clear(holder.itemView);
        } else {
            for (Animator anim : getAdapterAnimations(holder.itemView, AdapterAnimationType.ScaleIn)) {
                anim.setDuration(mDuration).start();
                anim.setInterpolator(mInterpolator);
            }
            // After this, a later bind at or below this position skips the animation.
            mLastPosition = position;
        }


    }

    /**
     * 不使用头部视图
     * @return null
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    /**
     * 用来保存item的view
     */
    public class ViewHolder extends UltimateRecyclerviewViewHolder {
        TextView eventsName;
        TextView eventsTime;
        TextView eventsAddress;
        TextView typeText;
        ImageView eventsImg;
        ActivityResponse.ActivityList item;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            // Views are looked up only for real rows; holders made with isItem false keep every
            // view field null.
            if (isItem) {
                eventsName = (TextView) itemView.findViewById(R.id.item_name);
                eventsTime = (TextView) itemView.findViewById(R.id.item_time);
                eventsAddress = (TextView) itemView.findViewById(R.id.item_address);
                eventsImg = (ImageView) itemView.findViewById(R.id.item_img);
                typeText = (TextView) itemView.findViewById(R.id.item_type);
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


    //define interface
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
