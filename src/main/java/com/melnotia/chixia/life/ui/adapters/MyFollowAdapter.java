package com.melnotia.chixia.life.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.AttentionResponse;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The residents the user follows: avatar, nickname and a button to stop following. The rows can
 * be narrowed to nicknames containing a search text.
 */
public class MyFollowAdapter extends UltimateListAdapter<AttentionResponse.Attents> {

    /** Every followed resident; the shown rows are the ones matching the current filter. */
    private final List<AttentionResponse.Attents> mAllAttents;
    private OnItemClickListener mUnAttentionListener;

    public MyFollowAdapter(List<AttentionResponse.Attents> attents) {
        super(new ArrayList<>(attents));
        mAllAttents = attents;
    }

    /**
     * Listener for the unfollow button, told the adapter position of its row.
     */
    public void setUnAttention(OnItemClickListener listener) {
        mUnAttentionListener = listener;
    }

    /**
     * Shows only residents whose nickname contains {@code text}; an empty text shows all.
     */
    public void filter(String text) {
        items.clear();
        for (AttentionResponse.Attents attent : mAllAttents) {
            if (TextUtils.isEmpty(text) || (attent.getNickname() != null && attent.getNickname().contains(text))) {
                items.add(attent);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getRowLayout() {
        return R.layout.item_my_follow;
    }

    @Override
    protected void bindRow(final RowHolder holder, AttentionResponse.Attents item) {
        ImageView photo = holder.find(R.id.follow_head_photo);
        if (!TextUtils.isEmpty(item.getHeadphoto())) {
            AlbumDisplayUtils.displayAvatarAlbumFromCDN(photo, item.getHeadphoto(), 45);
        } else {
            photo.setImageDrawable(null);
        }
        holder.<TextView>find(R.id.follow_nickname).setText(item.getNickname());
        holder.find(R.id.follow_cancel).setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mUnAttentionListener != null && position != RecyclerView.NO_POSITION) {
                mUnAttentionListener.onItemClick(v, position);
            }
        });
    }
}
