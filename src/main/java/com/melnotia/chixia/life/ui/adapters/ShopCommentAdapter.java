/*
 * Fills a list of product comments, each showing a rating, nickname, text and either a photo grid
 * or a fallback text view. getView reuses convertView when given, looks up its child views, and
 * binds them from mValues at the position. Tapping a photo calls doPhotoClick, which starts
 * ViewPagerActivity on the tapped index.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.GoodsDetailResponse;
import com.melnotia.chixia.life.ui.activities.ViewPagerActivity;
import com.melnotia.chixia.life.ui.widgets.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class ShopCommentAdapter extends BaseAdapter {

    Context context;
    List<GoodsDetailResponse.CommentList> mValues;

    public ShopCommentAdapter(Context context, List<GoodsDetailResponse.CommentList> values){
        this.context = context;
        mValues = values;
    }

    @Override
    public int getCount() {
        return mValues.size();
    }

    @Override
    public Object getItem(int position) {
        return mValues.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old visibility and adapter state, so both branches below reset
        // the grid and text view each time.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_comment_item, parent, false);
        }
        RatingBar ratingBar = (RatingBar) convertView.findViewById(R.id.ratingBar);
        TextView comment_name = (TextView) convertView.findViewById(R.id.comment_name);
        TextView content = (TextView) convertView.findViewById(R.id.content);
        NoScrollGridView gv_photos = (NoScrollGridView) convertView.findViewById(R.id.gv_photos);
        TextView textView =(TextView) convertView.findViewById(R.id.text_view);
        // The mark string is parsed with parseFloat, so a null mark throws and text that is not a
        // number throws NumberFormatException.
        ratingBar.setRating(Float.parseFloat(mValues.get(position).getMark()));
        comment_name.setText(mValues.get(position).getNickname());
        content.setText(mValues.get(position).getContent());
        List<String> photoUrls = new ArrayList<>();
        // A non-empty photo list shows the grid and hides text_view; an empty list does the
        // opposite. The list itself must not be null.
        if(!mValues.get(position).getPhotos().isEmpty()){
            gv_photos.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            photoUrls = mValues.get(position).getPhotos();
            gv_photos.setAdapter(new SquareImageViewAdapter(context,photoUrls));
            // The lambda needs an effectively final copy because photoUrls is reassigned above.
            List<String> finalPhotoUrls = photoUrls;
            gv_photos.setOnItemClickListener((parent1, view, position1, id) -> {
                doPhotoClick(position1, finalPhotoUrls);
            });
        }else{
            gv_photos.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private void doPhotoClick(int position, List<String> photoUrls){
        // The raw cast requires the comment's photo list to be an ArrayList at runtime; the tapped
        // grid position becomes the starting index.
        Intent intent = ViewPagerActivity.makeShowRemoteIntent(context, (ArrayList) photoUrls, position);
        context.startActivity(intent);
    }

}
