package com.melnotia.chixia.life.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片处理工具类
 */
public final class ImageUtils {

    /**
     * JPEG quality of the files written for upload.
     */
    private static final int JPEG_QUALITY = 90;

    private ImageUtils() {
    }

    /**
     * Writes the bitmap to file as a JPEG, replacing what the file held.
     *
     * @throws IOException when the file cannot be written
     */
    public static void writeToSdcard(Bitmap bitmap, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("could not encode the image into " + file);
            }
        } finally {
            out.close();
        }
    }

    /**
     * A thumbnail of exactly width x height pixels, cropped from the centre of the bitmap. A null
     * bitmap gives null.
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        return ThumbnailUtils.extractThumbnail(bitmap, width, height);
    }
}
