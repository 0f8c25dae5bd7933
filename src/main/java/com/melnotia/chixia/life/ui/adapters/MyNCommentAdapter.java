/*
 * Lists purchased goods for MyCommentActivity, showing each item's picture and name plus an icon.
 * Tapping the icon either opens CommentActivity to write a comment or opens the detail of the
 * existing comment. Items live in mValues, which replace, insert, remove and clear change. When a
 * header view is set, view positions are one ahead of list indexes, and both getItem and
 * onBindViewHolder apply that offset. An optional OnItemClickListener receives whole-row taps.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CommentGoodsResponse;
import com.melnotia.chixia.life.ui.activities.CommentActivity;
import com.melnotia.chixia.life.ui.activities.MyCommentActivity;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class MyNCommentAdapter extends UltimateViewAdapter<MyNCommentAdapter.ViewHolder> {
    /**
     * Used as the Intent context and as the caller of startActivityForResult, so results from
     * CommentActivity are delivered to this activity.
     */
    MyCommentActivity activity;
    private final List<CommentGoodsResponse.GoodsList> mValues;

    private OnItemClickListener mOnItemClickListener;


    public MyNCommentAdapter(MyCommentActivity myCommentActivity) {
        mValues = new ArrayList<>();
        activity = myCommentActivity;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    /**
     * With a header set, view position 1 maps to index 0. A position at or past the list size
     * returns null instead of throwing.
     */
    public CommentGoodsResponse.GoodsList getItem(int position) {
        if (customHeaderView != null) position--;
        return position < mValues.size() ? (CommentGoodsResponse.GoodsList) mValues.get(position) : null;
    }


    /**
     * dataList must not be null, because addAll runs on it before any check. The overload below
     * then reloads the same items and refreshes only when dataList is non-empty.
     */
    public void replace(List<CommentGoodsResponse.GoodsList> dataList) {
        clear();
        mValues.addAll(dataList);
        notifyDataSetChanged(dataList);
    }

    public void insert(CommentGoodsResponse.GoodsList item, int position) {
        insert(mValues, item, position);
    }

    public void remove(int position) {
        remove(mValues, position);
    }

    public void clear() {
        clear(mValues);
    }

    /**
     * Only a non-null, non-empty list replaces the contents and refreshes the view. Null or empty
     * input leaves mValues and the display as they were.
     */
    public void notifyDataSetChanged(List<CommentGoodsResponse.GoodsList> convenienceList) {
        if (convenienceList != null && convenienceList.size() > 0) {
            mValues.clear();
            mValues.addAll(convenienceList);
            this.notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CommentGoodsResponse.GoodsList item, int position);
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Passes isItem false, so this holder's view fields stay null; only onCreateViewHolder
        // builds holders with their child views looked up.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_no_comment_item, parent, false);
        ViewHolder vh = new ViewHolder(v, true);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // These checks skip any position without a data item. With a header and three items,
        // positions 1 to 3 bind and position 0 returns. Without a header, positions 0 to 2 bind.
        if (position >= getItemCount()) return;
        if (customHeaderView != null) {
            if (position > mValues.size()) return;
        } else {
            if (position >= mValues.size()) return;
        }
        if (customHeaderView != null) {
            if (position <= 0) return;
        }
        final CommentGoodsResponse.GoodsList item = getItem(position);
        holder.item = getItem(position);

        AlbumDisplayUtils.displayShopListAlbumFromCDN(holder.shopPhoto,
                holder.item.getPic(), 130, 98);
        holder.tvExplain.setText(holder.item.getName());
        // "0" shows the no-comment icon, and a tap opens CommentActivity with request code 1 and
        // the rid, orderid and pic extras. "1" shows the has-comment icon, and a tap opens the
        // comment detail. Both listeners read the holder's item at tap time.
        if (holder.item.getIscomment().equals("0")) {
            holder.tvShow.setImageResource(R.mipmap.ic_no_comment);
            holder.tvShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, CommentActivity.class);
                    intent.putExtra("rid", holder.item.getRid());
                    intent.putExtra("orderid", holder.item.getOrderid());
                    intent.putExtra("pic", holder.item.getPic());

                    activity.startActivityForResult(intent, 1);

                }
            });
        } else if (holder.item.getIscomment().equals("1")) {
            holder.tvShow.setImageResource(R.mipmap.ic_has_comment);
            holder.tvShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ((MyCommentActivity) activity).getNavigator().navigateToCommentDetailActivity(activity,holder.item.getRid(), holder.item.getOrderid());
                }
            });

        }


        if (mOnItemClickListener != null) {
            // The listener gets the item captured at this bind, but the layout position is read
            // when the tap happens.
            RxView.clicks(holder.itemView).subscribe(aVoid -> {
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(item, pos);
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public int getAdapterItemCount() {
        return mValues.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    public class ViewHolder extends UltimateRecyclerviewViewHolder {
        ImageView shopPhoto;
        TextView tvExplain;
        ImageView tvShow;
        CommentGoodsResponse.GoodsList item;

        /**
         * isItem is true only for views inflated in onCreateViewHolder, and only then are the
         * three child views looked up.
         */
        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                shopPhoto = (ImageView) itemView.findViewById(R.id.avatarImageView);
                tvExplain = (TextView) itemView.findViewById(R.id.tv_explain);
                tvShow = (ImageView) itemView.findViewById(R.id.tv_show);

            }

        }

        @Override
        public void onItemSelected() {
            // Highlights the row in light gray while it is selected; onItemClear sets the
            // background back to 0, which is fully transparent.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }

}
