/*
 * Lists convenience sellers in item_seller rows on top of UltimateListAdapter. The constructor
 * wires a row tap to the fragment's listener, and bindRow fills in the photo, texts and counts.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.ConvenienceResponse;
import com.melnotia.chixia.life.ui.fragments.SellerListFragment;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;

import java.util.List;

/**
 * Community sellers: photo, name, address and their praise and comment counts. A tap hands the
 * seller to the fragment's host.
 */
public class SellerRecyclerViewAdapter extends UltimateListAdapter<ConvenienceResponse.Convenience> {

    public SellerRecyclerViewAdapter(List<ConvenienceResponse.Convenience> sellers,
                                     final SellerListFragment.OnListFragmentInteractionListener listener) {
        super(sellers);
        // The tap arrives with an adapter position, so getItem subtracts one when a custom header
        // is set. A tap on a position with no item, or with no listener set, does nothing.
        setOnItemClickListener((view, position) -> {
            ConvenienceResponse.Convenience item = getItem(position);
            if (listener != null && item != null) {
                listener.onListFragmentInteraction(item);
            }
        });
    }

    @Override
    protected int getRowLayout() {
        return R.layout.item_seller;
    }

    @Override
    protected void bindRow(RowHolder holder, ConvenienceResponse.Convenience item) {
        ImageView photo = holder.find(R.id.seller_photo);
        if (!TextUtils.isEmpty(item.getPhoto())) {
            // The photo is requested from the CDN with sizes 80 and 60. An empty path clears the
            // image, so a recycled row drops the last seller's picture.
            AlbumDisplayUtils.displayCommunityDetailAlbumFromCDN(photo, item.getPhoto(), 80, 60);
        } else {
            photo.setImageDrawable(null);
        }
        holder.<TextView>find(R.id.seller_title).setText(item.getTitle());
        holder.<TextView>find(R.id.seller_address).setText(item.getAddress());
        // Missing counts read as zero; for example, goodnum "12" with an empty commentnum gives 好评
        // 12  评论 0.
        holder.<TextView>find(R.id.seller_counts).setText(String.format("好评 %s  评论 %s",
                TextUtils.isEmpty(item.getGoodnum()) ? "0" : item.getGoodnum(),
                TextUtils.isEmpty(item.getCommentnum()) ? "0" : item.getCommentnum()));
    }
}
