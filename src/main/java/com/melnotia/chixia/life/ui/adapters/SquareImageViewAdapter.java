package com.melnotia.chixia.life.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.library.component.AdapterBase;

import java.util.List;

/**
 * Photo cells for a grid: each photo is shown cropped to a square as wide as its column.
 */
public class SquareImageViewAdapter extends AdapterBase<String> {

    /** Size in dp of the image asked from the CDN for one cell. */
    private static final float CELL_IMAGE_DP = 100f;

    public SquareImageViewAdapter(Context context, List<String> photoUrls) {
        super(photoUrls, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new SquareImageView(getContext());
            imageView.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        AlbumDisplayUtils.displayCircleAlbumFromCDN(imageView, getItem(position), CELL_IMAGE_DP, CELL_IMAGE_DP);
        return imageView;
    }

    /**
     * An ImageView whose height follows its width.
     */
    private static class SquareImageView extends ImageView {

        SquareImageView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        }
    }
}
