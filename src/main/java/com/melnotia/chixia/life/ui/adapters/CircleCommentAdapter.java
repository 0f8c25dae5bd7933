/*
 * Shows a list of comments in a RecyclerView. The adapter keeps the caller's comment list and
 * inflates one row layout per holder. On each bind it maps the adapter position to a comment,
 * skipping one slot when a custom header is set, and fills the row through ViewHolder.bindTo. It
 * can also attach a throttled click callback, and then either plays a scale-in animation or resets
 * the row. The animation choice reads and updates mLastPosition across binds, so the order in
 * which rows are bound decides which ones animate.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.animation.Animator;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.animators.internal.ViewHelper;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.widgets.circle.model.Comment;
import com.melnotia.chixia.life.ui.widgets.circle.model.User;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.chixia.life.utils.FuzzyDateTimeFormatter;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 一个简单的RecyclerView.Adapter实现
 */
public class CircleCommentAdapter extends UltimateViewAdapter<CircleCommentAdapter.ViewHolder> {


    /**
     * Held by reference, not copied: the list given to the constructor is the one read here and
     * edited by insert, remove, clear and swapPositions.
     */
    private List<Comment> comments;

    private boolean isFirstOnly = true; //是否覆盖加载
    private int mDuration = 300; //加载动画时间
    private Interpolator mInterpolator = new LinearInterpolator(); //差值器
    /**
     * Highest position that binds without animation; starting at 5, the first six rows (0 to 5)
     * appear unanimated, and the mark is raised each time a row does animate.
     */
    private int mLastPosition = 5;  //加载位置

    private OnItemClickListener mOnItemClickListener; //Item点击监听接口


    public CircleCommentAdapter(List<Comment> dataset) {
        comments = dataset;
    }


    /**
     * Removes one for the header slot when a custom header is set; with a header and three
     * comments, position 3 becomes index 2, the last comment. An index at or past the list size
     * returns null.
     */
    public Comment getItem(int position) {
        if (this.customHeaderView != null) position--;

        return position < comments.size() ? comments.get(position) : null;
    }

    public void insert(Comment item, int position) {
        insert(comments, item, position);
    }

    public void remove(int position) {
        remove(comments, position);
    }

    public void clear() {
        clear(comments);
    }

    /**
     * 设置item 点击事件
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 设置item 拖动
     */
    public void setOnDragStartListener(OnStartDragListener dragStartListener) {
        mDragStartListener = dragStartListener;
    }

    public void swapPositions(int from, int to) {
        swapPositions(comments, from, to);
    }

    //创建不绑定子控件的ViewHolder
    @Override
    public ViewHolder getViewHolder(View view) {
        ViewHolder vh;
        // isItem is false, so the @Bind fields are never filled and bindTo must not be called on
        // this holder.
        vh = new ViewHolder(view, false);
        return vh;
    }

    /**
     * 加载视图
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_circle_comment_list_item, parent, false);
        ViewHolder pvh = new ViewHolder(v, true);
        return pvh;
    }




    //define interface
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }




    /**
     * 返回item条数
     */
    @Override
    public int getAdapterItemCount() {
        return comments != null ? comments.size() : 0;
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

        // Only real comment rows are filled. With a header, position 0 is the header and positions
        // 1 to size are comments; without one, positions run from 0 to size minus 1.
        if (position < getItemCount() && (customHeaderView != null ? position <= this.comments.size() : position < this.comments.size())
                && (customHeaderView == null || position > 0)) {

            holder.bindTo(getItem(position));


            if (mDragStartListener != null) {
                holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
            }

            if (mOnItemClickListener != null) {
                // Each bind subscribes a new click stream on the row. throttleFirst passes the
                // first click and drops more clicks for 1000 ms. The position comes from
                // getLayoutPosition at click time, so it counts the header slot and matches where
                // the row sits when tapped.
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
            // This choice also runs for positions the data check skipped. Example: once position 6
            // animates, mLastPosition is 6, so binding 4 again only resets the row while binding 7
            // animates.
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
     * 不使用头部视图
     * @return null
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * 用来保存item的view
     */
    public class ViewHolder extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.tv_content)
        TextView contentView;
        @Bind(R.id.sheadphoto_img)
        ImageView mSheadphotoImg;
        @Bind(R.id.snickname_text)
        TextView mSnicknameText;
        @Bind(R.id.level_text)
        TextView mLevelText;
        @Bind(R.id.stime_text)
        TextView mStimeText;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            // Only holders built with isItem true get their @Bind fields filled; the rest keep all
            // five view fields null.
            if (isItem)
                ButterKnife.bind(this, itemView);
        }


        @Override
        public void onItemSelected() {
            // The row turns light gray while selected, and onItemClear sets the background back to
            // 0, a fully transparent color.
            itemView.setBackgroundColor(Color.LTGRAY);
        }


        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }


        public void bindTo(Comment item) {
            User owner = item.getOwner();
            mSnicknameText.setText(owner.getUserName());
            AlbumDisplayUtils.displayAvatarAlbumFromCDN(mSheadphotoImg, owner.getUserPhotoUrl(), 40f);

            if (item.hasReply()) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
                // The prefix 回复 plus a space is three characters, so the reply user's name starts
                // at index 3 and the span from 3 to 3 plus the name length colors exactly the name
                // blue. For a reply to Tom saying hi, the text is 回复 Tom :hi and indices 3 to 6
                // cover Tom.
                SpannableStringBuilder style = new SpannableStringBuilder(String.format("回复 %s :%s", item.getReplyUser().getUserName(), item.getContent()));
                style.setSpan(colorSpan, 3, item.getReplyUser().getUserName().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentView.setText(style);
            } else {
                contentView.setText(item.getContent());
            }

            mStimeText.setText(FuzzyDateTimeFormatter.getTimeAgo(itemView.getContext(), item.getCreatedAt()));
        }
    }

}
