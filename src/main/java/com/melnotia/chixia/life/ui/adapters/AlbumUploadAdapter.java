/*
 * Keeps up to four thumbnails for an upload grid, with one shared placeholder item kept last while
 * there is room. Images are shrunk to a 60dp square, and videos are accepted only when the adapter
 * type is 2. Each new entry goes just before the last slot. Removing an entry appends the
 * placeholder again when it is missing, and getPhotos and getVideos read entries back by item
 * type, leaving out the placeholder.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.utils.ImageUtils;
import com.melnotia.library.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AlbumUploadAdapter extends BindableAdapter<AlbumUploadAdapter.ImageItem> {
    private ArrayList<ImageItem> bitmaps = new ArrayList<>(4);
    private ImageItem defaultItem;
    /**
     * Only the value 2 lets addVideoBitmap add anything; the two-argument constructor sets 1.
     */
    private int type ;
    public AlbumUploadAdapter(Context context, Bitmap default_image,int type) {
        super(context);
        defaultItem = new ImageItem(default_image,ImageItem.TYPE_DEFAULT);
        bitmaps.add(defaultItem);
        this.type = type;
    }

    public AlbumUploadAdapter(Context context, Bitmap default_image){
        this(context,default_image,1);
    }

    public void addImageBitmap(Bitmap image,String path){
        try {
            // If compression throws, the trace is printed and the uncompressed bitmap is added
            // instead.
            image = ImageUtils.compressBitmap(image,CommonUtils.dip2px(getContext(),60f),CommonUtils.dip2px(getContext(),60f));
        }catch (Exception e){
            e.printStackTrace();
        }
        int count = bitmaps.size();
        // Inserting at size-1 places the item before the last entry. Example: [a, b, c,
        // placeholder] gets d at index 3, giving five items, and remove(4) then drops the
        // placeholder. With four real items, the next add lands before the old last item, which is
        // then dropped.
        bitmaps.add(count==0?0:count-1,new ImageItem(image,path,ImageItem.TYPE_IMAGE));
        if (bitmaps.size()>4){
            bitmaps.remove(4);
        }
        notifyDataSetChanged();
    }

    public void addVideoBitmap(Bitmap image,String path){
        if (type==2) {
            int count = bitmaps.size();
            bitmaps.add(count == 0 ? 0 : count - 1, new ImageItem(image, path, ImageItem.TYPE_VIDEO));
            if (bitmaps.size() > 4) {
                bitmaps.remove(4);
            }
            notifyDataSetChanged();
        }
    }

    public void remove(int position){
        bitmaps.remove(position);
        // The last remaining entry is read after the removal, so at least one item must be left.
        // When that entry is not the placeholder, the placeholder is appended again so the freed
        // slot shows it.
        ImageItem item = bitmaps.get(bitmaps.size()-1);
        if (item!=null&&item.getType()!=ImageItem.TYPE_DEFAULT){
            bitmaps.add(defaultItem);
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getVideos(){
        List<ImageItem> items = new ArrayList<>();

        for (ImageItem imageItem : bitmaps) {
            if (imageItem.getType()==ImageItem.TYPE_VIDEO){
                items.add(imageItem);
            }
        }

        return items;
    }


    public List<ImageItem> getPhotos(){
        List<ImageItem> items = new ArrayList<>();

        for (ImageItem imageItem : bitmaps) {
            if (imageItem.getType()==ImageItem.TYPE_IMAGE){
                items.add(imageItem);
            }
        }

        return items;
    }


    @Override
    public int getCount() {
        return bitmaps.size();
    }

    @Override
    public ImageItem getItem(int position) {
        return bitmaps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(R.layout.row_simple_image_item, container, false);
    }

    /**
     * The inflated row root is cast directly, so row_simple_image_item must have an ImageView as
     * its root.
     */
    @Override
    public void bindView(ImageItem item, int position, View view) {
        ((ImageView)view).setImageBitmap(item.getImage());
    }




    public static class ImageItem{
        private Bitmap image;
        private String path;
        private int type;

        /**
         * Type codes are 0 for a picked image, 1 for the placeholder and 2 for a video; getPhotos
         * and getVideos filter on them.
         */
        public static final int TYPE_IMAGE = 0;
        public static final int TYPE_VIDEO = 2;
        public static final int TYPE_DEFAULT = 1;

        public ImageItem() {
        }

        public ImageItem(Bitmap image, int type) {
            this.image = image;
            this.type = type;
        }

        public ImageItem(Bitmap image, String path,int type) {
            this.image = image;
            this.path = path;
            this.type = type;
        }


        public Bitmap getImage() {
            return image;
        }

        public void setImage(Bitmap image) {
            this.image = image;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
