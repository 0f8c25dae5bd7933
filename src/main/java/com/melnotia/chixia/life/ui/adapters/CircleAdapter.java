/*
 * Feeds a RecyclerView of circle posts, each row a PostView bound from a CircleResponse.CircleList
 * converted into a Post. Like, comment, share and photo-click actions set on the adapter are
 * handed to each PostView when its holder is created. Row clicks reach an OnItemClickListener with
 * rapid repeats filtered out. Data changes come from whole-list replacement, single-item updates
 * after a like or comment, and drag moves and swipe dismissals, all of which edit the caller's own
 * list. Positions shift by one when a custom header is set, and rows animate only past the
 * furthest position seen.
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

import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.animators.internal.ViewHelper;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CircleResponse;
import com.melnotia.chixia.life.ui.widgets.circle.PostView;
import com.melnotia.chixia.life.ui.widgets.circle.Utils;
import com.melnotia.chixia.life.ui.widgets.circle.model.Post;
import com.melnotia.library.utils.Preconditions;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CircleAdapter extends UltimateViewAdapter<CircleAdapter.ViewHolder> {


    private List<CircleResponse.CircleList> circleList;
    private boolean isFirstOnly = true;
    private int mDuration = 300;
    private Interpolator mInterpolator = new LinearInterpolator();
    private int mLastPosition = 5;

    private OnItemClickListener mOnItemClickListener;

    private PostView.LikeAction likeAction;
    private PostView.CommentAction commentAction;
    private PostView.ShareAction shareAction;
    private PostView.PhotoClickAction photoClickAction;


    public void insert(CircleResponse.CircleList object, int posotion) {
        insert(circleList, object, posotion);
    }

    public CircleAdapter(List<CircleResponse.CircleList> circleList) {
        // Null is refused here, which lets getAdapterItemCount read the size without a null check.
        Preconditions.checkNotNull(circleList,"param can't be null.");
        this.circleList = circleList;
    }

    public Object getItem(int i) {
        // When a header is set, position 0 is the header and position 1 maps to list item 0.
        // Positions past the end of the list return null.
        int realPosition = customHeaderView != null ? i - 1 : i;
        return realPosition < circleList.size() ? circleList.get(realPosition) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setLikeAction(PostView.LikeAction likeAction) {
        this.likeAction = likeAction;
    }

    public void setCommentAction(PostView.CommentAction commentAction) {
        this.commentAction = commentAction;
    }

    public void setShareAction(PostView.ShareAction shareAction) {
        this.shareAction = shareAction;
    }

    public void setPhotoClickAction(PostView.PhotoClickAction photoClickAction) {
        this.photoClickAction = photoClickAction;
    }

    public void notifyDataSetChanged(List<CircleResponse.CircleList> dataList){
        // A null or empty list leaves the current rows untouched rather than clearing them.
        if (dataList!=null&&dataList.size()>0) {
            circleList.clear();
            circleList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Uses the same range rule as getItem, so only positions that map to a post are bound;
        // header and footer positions keep their views.
        if (position < getItemCount() && (customHeaderView != null ? position <= circleList.size() : position < circleList.size()) && (customHeaderView == null || position > 0)) {
            CircleResponse.CircleList item = (CircleResponse.CircleList) getItem(position);
            if (viewHolder.itemView instanceof PostView){
                ((PostView) viewHolder.itemView).bindTo(Utils.transformationCircleList2Post.call(item));

                if (mDragStartListener != null) {
                    // Returning false leaves touch events unconsumed, so the row's normal click
                    // handling still runs while drag is enabled.
                    viewHolder.itemView.setOnTouchListener((v, event) -> false);
                }


                if (mOnItemClickListener!=null) {
                    // throttleFirst passes the first click and ignores further clicks for 1000 ms.
                    // The position is read with getLayoutPosition at click time, so it reflects
                    // moves made after binding.
                    RxView.clicks(viewHolder.itemView)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .subscribe(aVoid -> {
                                int pos = viewHolder.getLayoutPosition();
                                mOnItemClickListener.onItemClick(viewHolder.itemView, pos);
                            });
                }

            }

        }
        // Positions up to mLastPosition, which starts at 5, skip the animation. A later position
        // scales in over 300 ms and becomes the new mark.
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
        remove(circleList, position);
    }

    /**
     * Copies the edited Post back into the stored item so a rebind shows it; for example, 12 likes
     * and a liked state become "12" and "Y". The position is an adapter position that counts the
     * header, and negative values are ignored.
     */
    public void change(int position,Post data){
        if (position>=0) {
            CircleResponse.CircleList item = (CircleResponse.CircleList) getItem(position);
            // 刷新评论数和点赞状态
            item.setCmmtnum(String.valueOf(data.getCommentCount()));
            item.setPraisenum(String.valueOf(data.getLikeCount()));
            item.setIspraise(data.isLiked()?"Y":"N");
            notifyItemChanged(position);
        }
    }

    public void clear() {
        clear(circleList);
    }

    public void swapPositions(int from, int to) {
        swapPositions(circleList, from, to);
    }

    @Override
    public int getAdapterItemCount() {
        return circleList.size();
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        PostView v = (PostView) LayoutInflater.from(parent.getContext()).inflate(R.layout.view_circle_list_item, parent, false);
        // Actions are attached only while a holder is created, so they must be set before rows are
        // first laid out. Actions that are null are not passed on.
        v.setContentMaxLength(3);
        if (shareAction!=null){
            v.setShareAction(shareAction);
        }
        if (commentAction!=null){
            v.setCommentAction(commentAction);
        }
        if (likeAction!=null){
            v.setLikeAction(likeAction);
        }
        if (photoClickAction!=null){
            v.setPhotoClickAction(photoClickAction);
        }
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
    public long generateHeaderId(int i) {
        return 0;
    }

    @Override
    public void clearSelection(int pos) {
        super.clearSelection(pos);
    }

    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {

    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps the two posts in the backing list first, then lets the base adapter handle the
        // move.
        swapPositions(fromPosition,toPosition);
        super.onItemMove(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // Drops the post from the backing list before the base dismissal handling runs.
        remove(position);
        super.onItemDismiss(position);
    }

    public class ViewHolder extends UltimateRecyclerviewViewHolder {

        /**
         * isItem is ignored here because the PostView itself holds every row view.
         */
        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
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
}
