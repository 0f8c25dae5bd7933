/*
 * Shows rating comments in a RecyclerView, each row giving the comment time, a star rating and the
 * comment text. Adapter positions map to the comment list with a one-slot shift when a custom
 * header view is set. Insert, remove and swap go through the base adapter's helpers on the same
 * list the caller passed in, so the caller's list and the adapter stay shared. Rows play a
 * scale-in animation only when bound at a position past the furthest one animated so far.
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.animators.internal.ViewHelper;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CommentResponse;

import java.util.List;

public class ButlerGradeAdapter extends UltimateViewAdapter<ButlerGradeAdapter.ViewHolder> {


    private List<CommentResponse.Comment> alertMessages;
    private boolean isFirstOnly = true;
    private int mDuration = 300;
    private Interpolator mInterpolator = new LinearInterpolator();
    private int mLastPosition = 5;

    public void insert(CommentResponse.Comment object, int posotion) {
        insert(alertMessages, object, posotion);
    }

    public ButlerGradeAdapter(List<CommentResponse.Comment> objects) {
        this.alertMessages = objects;
    }

    public CommentResponse.Comment getItem(int i) {
        // With a header, adapter position 0 is the header, so position 3 maps to comment 2.
        // Positions past the end of the list return null.
        int realPosition = customHeaderView != null ? i - 1 : i;
        return realPosition < alertMessages.size() ? alertMessages.get(realPosition) : null;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Binds only positions that map to a comment: with a header, 1 to size inclusive and never
        // 0; without one, 0 to size-1. Any other position, such as a footer, keeps its view
        // unchanged.
        if (position < getItemCount() && (customHeaderView != null ? position <= alertMessages.size() : position < alertMessages.size()) && (customHeaderView == null || position > 0)) {
            viewHolder.item = getItem(position);
                viewHolder.titleTime.setText(getItem(position).getStime());
                viewHolder.starBar.setVisibility(View.VISIBLE);
                // levelscore must be a numeric string such as 4.5, or Float.parseFloat throws.
                viewHolder.starBar.setRating(Float.parseFloat(getItem(position).getLevelscore()));
                viewHolder.noticeText.setText(getItem(position).getSconent());
        }
        // mLastPosition starts at 5, so positions 0 to 5 bind without animation. A later position
        // animates and becomes the new mark, so scrolling back to lower positions does not replay
        // the effect.
        if (isFirstOnly && position <= mLastPosition) {
            ViewHelper.clear(viewHolder.itemView);
        } else {
            for (Animator anim : getAdapterAnimations(viewHolder.itemView, AdapterAnimationType.ScaleIn)) {
                anim.setDuration(mDuration).start();
                anim.setInterpolator(mInterpolator);
            }
            mLastPosition = position;
        }
    }

    public void setOnDragStartListener(OnStartDragListener dragStartListener) {
        mDragStartListener = dragStartListener;
    }

    public void remove(int position) {
        remove(alertMessages, position);
    }

    /**
     * addAll and clear change the list only, so the caller has to notify the adapter afterwards.
     */
    public void addAll(List<CommentResponse.Comment> list) {
        this.alertMessages.addAll(list);
    }

    public void clear() {
        alertMessages.clear();
    }

    public void swapPositions(int from, int to) {
        swapPositions(alertMessages, from, to);
    }

    @Override
    public int getAdapterItemCount() {
        return alertMessages != null ? alertMessages.size() : 0;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // The false flag skips the view lookups, so every field of this holder stays null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_butler_grade_list_item, parent, false);
        ViewHolder vh = new ViewHolder(v, true);
        return vh;
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {

    }


    public class ViewHolder extends UltimateRecyclerviewViewHolder {
        CommentResponse.Comment item;
        TextView titleTime;
        TextView noticeText;
        TextView nickName;
        RatingBar starBar;
        ImageView headPhoto;

        /**
         * The lookups run only for item rows; a holder built with isItem false keeps null fields
         * and must not be bound as a comment.
         */
        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);

            if (isItem) {
                nickName = (TextView)itemView.findViewById(R.id.nickname_text);
                titleTime = (TextView) itemView.findViewById(R.id.title_time);
                noticeText = (TextView) itemView.findViewById(R.id.title_text);
                headPhoto = (ImageView) itemView.findViewById(R.id.head_photo_img);
                starBar =(RatingBar) itemView.findViewById(R.id.ratingBar);
            }
        }

        /**
         * Highlights the row light gray while it is selected; onItemClear resets the background to
         * color 0, which is transparent.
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


}
