/*
 * Binds a list of style entries into a RecyclerView built on UltimateViewAdapter. An optional
 * custom header takes adapter position 0. Each row shows the entry's title, push time and a
 * thumbnail loaded over a placeholder, and sends throttled clicks to the listener set through
 * setOnItemClickListener. The backing list is the caller's own list, and insert, remove,
 * swapPositions, addAll and clear change it directly. Rows that appear past the furthest position
 * animated so far get a scale-in animation, and other rows go through ViewHelper.clear instead.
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
import com.melnotia.chixia.life.data.entities.VoluntaryStyleListResponse;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class VoluntaryStyleAdapter extends UltimateViewAdapter<VoluntaryStyleAdapter.ViewHolder> {

    /*this is where normal items (non-header/footer) are all stored.*/
    private List<VoluntaryStyleListResponse.ListBean> styleList;
    private Context context;

    private OnItemClickListener mOnItemClickListener;


    /**
     * While true, only rows beyond mLastPosition animate, so scrolling back up over rows already
     * seen shows them without animation.
     */
    private boolean isFirstOnly = true;
    private int mDuration = 300;//the duration of each animator
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * Starts at 5, so while isFirstOnly holds, rows at positions 0 to 5 bind without animation;
     * after that it holds the highest position that animated.
     */
    private int mLastPosition = 5;

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }


    public VoluntaryStyleAdapter(Context context, List<VoluntaryStyleListResponse.ListBean> styleList) {
        this.styleList = styleList;
        this.context = context;
    }



    public void insert(VoluntaryStyleListResponse.ListBean rssItem, int position) {
        insert(styleList, rssItem, position);
    }


    /**
     * With a header, adapter positions shift down by one before indexing, so position 3 reads
     * styleList index 2. A position at or past the list size returns null instead of throwing.
     */
    public VoluntaryStyleListResponse.ListBean getItem(int position) {
        if (customHeaderView != null)
            position--;
        return position < styleList.size() ? styleList.get(position) : null;
    }


    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


   /**
    * The range check allows one extra position when a header exists, because position 0 is the
    * header. With a header and 3 entries, positions 1 to 3 bind indices 0 to 2, and position 0
    * gets no entry data.
    */
   @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if(position < getItemCount() && (customHeaderView != null ? position <= styleList.size() : position < styleList.size())){
            if (customHeaderView != null && position > 0) {
                holder.item = styleList.get(position - 1);
                holder.noticeText.setText(holder.item.getTitle());
                holder.titleTime.setText(holder.item.getPushtime());
                // The placeholder is set before the thumbnail request, so a recycled row does not
                // keep the previous entry's image while the new one loads.
                holder.styleTitleIv.setImageResource(R.mipmap.default_integral_list_image);
                AlbumDisplayUtils.displayCommunityDetailAlbumFromCDN(holder.styleTitleIv,holder.item.getThumb(),750,450);
                // throttleFirst passes only the first click in each 1000 ms window, so a double
                // tap fires once. getLayoutPosition is read at click time, so the reported
                // position matches the current layout, not the one at bind.
                if (mOnItemClickListener != null) RxView.clicks(holder.itemView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                });
            } else if (customHeaderView == null) {
                holder.item = styleList.get(position);
                holder.noticeText.setText(holder.item.getTitle());
                holder.titleTime.setText(holder.item.getPushtime());
                holder.styleTitleIv.setImageResource(R.mipmap.default_integral_list_image);
                AlbumDisplayUtils.displayCommunityDetailAlbumFromCDN(holder.styleTitleIv,holder.item.getThumb(),750,450);

                if (mOnItemClickListener != null) RxView.clicks(holder.itemView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                });
            }
        }
        //Add Animations
        if (!isFirstOnly || position > mLastPosition) {
            // Every bound row reaches this check, the header row included, so whether a row
            // animates depends only on its position.
            for (Animator anim : getAdapterAnimations(holder.itemView, AdapterAnimationType.ScaleIn)) {
                anim.setDuration(mDuration).start();
                anim.setInterpolator(mInterpolator);
            }
            // Raising the mark means that, with isFirstOnly set, a row animates only on its first
            // appearance further down than any before it.
            mLastPosition = position;
        } else {
            ViewHelper.clear(holder.itemView);
        }

    }



    /**
     * Stores the listener in the inherited mDragStartListener field.
     */
    public void setOnDragStartListener(OnStartDragListener dragStartListener) {
        mDragStartListener = dragStartListener;
    }


    //remove
    public void remove(int position) {
        remove(styleList, position);
    }

    //Add
    public void addAll(List<VoluntaryStyleListResponse.ListBean> notices) {
        styleList.addAll(notices);
    }
    //clear
    public void clear() {
        styleList.clear();
    }


    //swap
    public void swapPositions(int from, int to) {
        swapPositions(styleList, from, to);
    }


    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero items instead of failing.
        return styleList != null ? styleList.size() : 0;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holders made here skip the view lookups, so their text and image fields stay null and
        // must not be bound as entries.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_voluntary_style_list_item, parent, false);
        ViewHolder vh = new ViewHolder(v, true);
        return vh;
    }

    //here the normal view holder
    public class ViewHolder extends UltimateRecyclerviewViewHolder {
        VoluntaryStyleListResponse.ListBean item;
        TextView titleTime;
        TextView noticeText;
        ImageView styleTitleIv;

        /**
         * isItem decides whether the row's child views are looked up; only onCreateViewHolder
         * passes true.
         */
        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                titleTime = (TextView) itemView.findViewById(R.id.notice_time);
                noticeText = (TextView) itemView.findViewById(R.id.notice_title);
                styleTitleIv = (ImageView) itemView.findViewById(R.id.style_title_iv);
            }
        }
        /**
         * Light gray marks the row while it is selected; onItemClear sets color 0, which is fully
         * transparent.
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

    /**
     * Returning 0 for every position, plus a null header holder, means this adapter produces no
     * sticky headers of its own.
     */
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
}
