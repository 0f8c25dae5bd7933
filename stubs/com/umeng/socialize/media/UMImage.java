// Stand-in for the Umeng share SDK (not served by any registry): the image of a share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An image to share, given as a drawable resource or as a bitmap.
 */
public class UMImage {

    private final int resourceId;
    private final Bitmap bitmap;

    public UMImage(Context context, int resourceId) {
        this.resourceId = resourceId;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.resourceId = 0;
        this.bitmap = bitmap;
    }
}
