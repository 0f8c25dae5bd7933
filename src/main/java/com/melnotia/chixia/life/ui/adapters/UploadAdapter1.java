/*
 * Holds picked images for an upload grid that ends in an "add photo" placeholder, capped at three
 * entries. Images are inserted before the last entry, and after each insert the entry at index 3
 * is cut. That means the placeholder disappears once three images are held, and remove brings it
 * back by appending it when the last entry is an image. Views are inflated once with a holder kept
 * as their tag, and they show either the add icon or the picked file through ImageLoader.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.melnotia.chixia.life.R;

import java.util.ArrayList;
import java.util.List;

public class UploadAdapter1 extends BindableAdapter<UploadAdapter1.ImageItem> {

    /**
     * Grid order and adapter positions both follow this list's index order.
     */
    private ArrayList<ImageItem> bitmaps = new ArrayList<>(4);
    // type 1 marks the trailing "add photo" placeholder, type 0 a picked image
    private ImageItem defaultItem = new ImageItem(null, 1);

    public UploadAdapter1(Context context) {
        super(context);
        bitmaps.add(defaultItem);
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
        // Ids equal positions, so they shift whenever an earlier entry is added or removed.
        return position;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        final View view = inflater.inflate(R.layout.view_post_message_upload_image_item, container, false);
        ViewHolder holder = new ViewHolder(view);
        // bindView reads this tag back, so bindView only works with views built here.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(ImageItem item, int position, View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.bindTo(item);
    }

    public void addImageBitmap(Bitmap bitmap, String path) {
        int defaultIndex = bitmaps.size();
        // The new image goes into the slot before the last entry, e.g. [A, P] becomes [A, B, P].
        bitmaps.add(defaultIndex == 0 ? 0 : defaultIndex - 1, new ImageItem(bitmap, path, 0));
        // Adding C to [A, B, P] gives [A, B, C, P], and the placeholder at index 3 is cut. Adding
        // to [A, B, C] puts the new image at index 2 and cuts C.
        if (bitmaps.size() > 3) bitmaps.remove(3);
        notifyDataSetChanged();
    }

    public void addImageBitmap(List<Bitmap> bitmap, List<String> path) {
        // Taken once; each image in the batch goes one slot further on, so the picked order is
        // kept, e.g. [P] plus A, B gives [A, B, P]. Once the list is full the rest go to the end
        // and the cap drops them.
        int defaultIndex = bitmaps.size();
        // Lists of unequal length add nothing, though the adapter is still notified.
        if (bitmap.size() == path.size()) {
            for (int i = 0; i < path.size(); i++) {
                // defaultIndex - 1 + i places image i just after the batch images before it, and
                // Math.min clamps the index once the cap has shortened the list. From [A, P] with
                // B, C, D: B goes to index 1, C goes to 2 and P is cut, then D gets index 3, which
                // equals the size, so D is appended and cut.
                bitmaps.add(Math.min(defaultIndex == 0 ? i : defaultIndex - 1 + i, bitmaps.size()), new ImageItem(bitmap.get(i), path.get(i), 0));
                if (bitmaps.size() > 3) bitmaps.remove(3);
            }
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        ImageItem item = bitmaps.get(position);
        // Only picked images carry a bitmap, because the placeholder's is null.
        if (item.getType() == 0 && item.getImage() != null) {
            item.getImage().recycle();
        }
        bitmaps.remove(position);
        // Removing from a full [A, B, C] leaves [A, C], whose last entry is an image, so the
        // placeholder is appended to give [A, C, P].
        final ImageItem last = bitmaps.get(bitmaps.size() - 1);
        if (last != null) {
            if (last.getType() != 1) {
                bitmaps.add(defaultItem);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only type 0 entries contribute, so the placeholder's null path never appears.
     */
    public List<String> getPhotos() {
        List<String> photos = new ArrayList<>();
        for (ImageItem item : bitmaps) {
            if (item.getType() == 0) {
                photos.add(item.getPath());
            }
        }
        return photos;
    }

    /**
     * Either a picked image, with its bitmap, path and type 0, or the placeholder, with type 1 and
     * no bitmap or path.
     */
    public final class ImageItem {

        private Bitmap image;
        private int type;
        private String path;

        public ImageItem() {
            super();
        }

        public ImageItem(Bitmap image, int type) {
            super();
            this.image = image;
            this.type = type;
        }

        public ImageItem(Bitmap image, String path, int type) {
            super();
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

    public final class ViewHolder {

        private ImageView mImageView;

        public ViewHolder(View rootView) {
            mImageView = (ImageView) rootView.findViewById(R.id.upload_image);
        }

        public void bindTo(ImageItem item) {
            if (item.getType() == 1) {
                ImageLoader.getInstance().displayImage("drawable://" + R.mipmap.icon_addpic_focused, mImageView);
            } else if (item.getType() == 0) {
                // The picture is reloaded from the stored file path rather than the held Bitmap,
                // and any other type leaves the view unchanged.
                ImageLoader.getInstance().displayImage("file://" + item.getPath(), mImageView);
            }
        }

    }
}
