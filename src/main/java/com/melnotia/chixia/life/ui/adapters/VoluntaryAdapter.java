/*
 * Feeds a RecyclerView, through the UltimateViewAdapter base, with rows built from a list of
 * VoluntaryResponse.Item, each showing a name and a photo. When a custom header is set, adapter
 * position 0 is the header and every data row is shifted by one, so both getItem and
 * onBindViewHolder subtract one. Clicks reach an optional listener after a one-second throttle.
 * Rows past the highest position yet animated scale in once. Drag moves and swipe dismisses change
 * the held list through the base class helpers before the base class handles them.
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
import com.melnotia.chixia.life.data.entities.VoluntaryResponse;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.library.utils.Preconditions;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class VoluntaryAdapter extends UltimateViewAdapter<VoluntaryAdapter.ViewHolder> {

    /**
     * This must be set before rows are bound, because onBindViewHolder only subscribes to clicks
     * while it is non-null.
     */
    private OnItemClickListener mOnItemClickListener;

    public VoluntaryAdapter(List<VoluntaryResponse.Item> alertMessages) {
        Preconditions.checkNotNull(alertMessages, "param can't be null.");
        // The list is kept by reference, so insert, remove, clear and swapPositions change the
        // caller's list in place.
        this.alertMessages = alertMessages;
    }

    public VoluntaryResponse.Item getItem(int position) {
        // With a header, adapter position 2 maps to data index 1, and positions past the end of
        // the data return null.
        if (customHeaderView != null) {
            position -= 1;
        }
        return position < this.alertMessages.size() ? this.alertMessages.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;

    }


    public class ViewHolder extends UltimateRecyclerviewViewHolder {
        TextView goodsName;
        ImageView goodsPhoto;

        /**
         * Only item holders look up the name and photo views, while holders built with isItem
         * false leave both null.
         */
        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                goodsName = (TextView) itemView.findViewById(R.id.name);
                goodsPhoto = (ImageView) itemView.findViewById(R.id.photo);
            }
        }

        @Override
        public void onItemSelected() {
            // The light gray background marks a row while it is selected.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // Colour 0 is fully transparent, which clears the selection background.
            itemView.setBackgroundColor(0);
        }
    }

    private List<VoluntaryResponse.Item> alertMessages;

    private boolean isFirstOnly = true;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only rows that map to data are bound. With a header and 3 items, positions 1 to 3 pass
        // and use indices 0 to 2, while the header at 0 and position 4 fail. Without a header,
        // positions 0 to 2 pass.
        if (position < getItemCount() && (customHeaderView != null ? position <= alertMessages.size() : position < alertMessages.size()) && (customHeaderView == null || position > 0)) {
            VoluntaryResponse.Item message = alertMessages.get(customHeaderView != null ? position - 1 : position);
            // The default image is set before the album call, so a reused holder shows it instead
            // of the previous row's photo. The call asks for a 155 by 110 image.
            holder.goodsPhoto.setImageResource(R.mipmap.default_integral_list_image);
            holder.goodsName.setText(message.getName());
            AlbumDisplayUtils.displayIntagralListAlbumFromCDN(holder.goodsPhoto, message.getPhoto(), 155, 110);
            if (mOnItemClickListener != null) {
                // throttleFirst lets the first click through and ignores others for 1000 ms. The
                // position is read at click time with getLayoutPosition, so it counts the header
                // and follows later moves, unlike the position bound here.
                RxView.clicks(holder.itemView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                });
            }


        }

        // With isFirstOnly, positions up to mLastPosition get ViewHelper.clear instead of an
        // animation. Later positions scale in and raise the mark, so each row animates only the
        // first time it is reached. For example, 6 animates and sets the mark to 6, and going back
        // to 3 does not animate.
        if (isFirstOnly && position <= mLastPosition) {
            ViewHelper.clear(holder.itemView);
        } else {
            final Animator[] animators = getAdapterAnimations(holder.itemView,
                    AdapterAnimationType.ScaleIn);
            for (Animator anim : animators) {
                anim.setDuration(mDuration).start();
                anim.setInterpolator(mInterpolator);
            }

            mLastPosition = position;
        }
    }

    private int mDuration = 300;

    private Interpolator mInterpolator = new LinearInterpolator();

    /**
     * Starting at 5 means positions 0 to 5 never animate.
     */
    private int mLastPosition = 5;

    public void setOnDragStartListener(OnStartDragListener dragStartListener) {
        mDragStartListener = dragStartListener;
    }

    public void insert(VoluntaryResponse.Item item, int position) {
        // Each of these delegates to the base class helper of the same name, using the held list.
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
        // Holders made here have null goodsName and goodsPhoto, so they must never reach the
        // binding branch of onBindViewHolder.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_voluntary_list_item, parent, false);
        ViewHolder vh = new ViewHolder(v, true);
        return vh;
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
    public long generateHeaderId(int position) {
        // Every position reports header id 0.
        return 0;
    }

    @Override
    public void clearSelection(int pos) {
        super.clearSelection(pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // No header holder is built here, and a header set through customHeaderView is accounted
        // for only by the position offsets above.
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }


    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The data is swapped before the base class handles the move, so the list order matches
        // the drag.
        swapPositions(fromPosition, toPosition);
        super.onItemMove(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // The item leaves the data list before the base class handles the dismiss.
        remove(position);
        super.onItemDismiss(position);
    }


    public interface OnItemClickListener {
        /**
         * The position passed is the layout position, which counts the header slot when one is
         * set.
         */
        void onItemClick(View view, int position);

    }

}
