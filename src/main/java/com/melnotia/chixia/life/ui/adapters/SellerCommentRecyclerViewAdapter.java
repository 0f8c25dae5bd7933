/*
 * Shows seller comments in the butler rating row layout, reusing its view ids. UltimateListAdapter
 * inflates the row and calls bindRow for each comment.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CommentResponse;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;

import java.util.List;

/**
 * Residents' comments on a seller, in the same row as the butler's ratings: avatar, nickname,
 * time, stars and text.
 */
public class SellerCommentRecyclerViewAdapter extends UltimateListAdapter<CommentResponse.Comment> {

    public SellerCommentRecyclerViewAdapter(List<CommentResponse.Comment> comments) {
        super(comments);
    }

    @Override
    protected int getRowLayout() {
        return R.layout.view_butler_grade_list_item;
    }

    @Override
    protected void bindRow(RowHolder holder, CommentResponse.Comment item) {
        ImageView photo = holder.find(R.id.head_photo_img);
        // With no avatar path the image is cleared, so a recycled row does not keep the previous
        // commenter's photo. The 45 is the size passed to the CDN helper.
        if (!TextUtils.isEmpty(item.getSheadphoto())) {
            AlbumDisplayUtils.displayAvatarAlbumFromCDN(photo, item.getSheadphoto(), 45);
        } else {
            photo.setImageDrawable(null);
        }
        holder.<TextView>find(R.id.nickname_text).setText(item.getSnickname());
        holder.<TextView>find(R.id.title_time).setText(item.getStime());
        holder.<TextView>find(R.id.title_text).setText(item.getSconent());
        RatingBar stars = holder.find(R.id.ratingBar);
        // An empty or missing score gives zero stars. Otherwise the text is parsed as a float; for
        // example, "4.5" gives four and a half stars.
        stars.setRating(TextUtils.isEmpty(item.getLevelscore()) ? 0 : Float.parseFloat(item.getLevelscore()));
    }
}
