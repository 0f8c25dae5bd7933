package com.melnotia.chixia.life.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;

/**
 * Takes photos with the camera app into the media store. invokeCameraCapture returns a holder
 * (the prepared image's content uri as text) that the screen keeps until the camera answers, and
 * hands back to getCapturedPhotoUri and cleanUp.
 */
public class MediaStoreCompat {

    private final Context mContext;
    /**
     * Posts the messages shown to the user.
     */
    private final Handler mHandler;

    public MediaStoreCompat(Context context, Handler handler) {
        mContext = context;
        mHandler = handler;
    }

    /**
     * Prepares an empty image in the media store and starts the camera app to fill it; the result
     * comes to the activity under requestCode. Returns the holder, or null when there is no camera
     * app (the user is told so) or the media store refused the image.
     */
    public String invokeCameraCapture(Activity activity, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(mContext.getPackageManager()) == null) {
            mHandler.post(() -> Toast.makeText(mContext, "没有可用的相机", Toast.LENGTH_SHORT).show());
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "IMG_" + System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, requestCode);
        return uri.toString();
    }

    /**
     * The photo taken: the uri the camera answered with when it gave one, else the prepared image
     * of holder. Null when there is neither.
     */
    public Uri getCapturedPhotoUri(Intent data, String holder) {
        if (data != null && data.getData() != null) {
            return data.getData();
        }
        return holder == null ? null : Uri.parse(holder);
    }

    /**
     * Removes the prepared image of holder when the camera left it empty (it saved the photo
     * elsewhere); a filled one is kept.
     */
    public void cleanUp(String holder) {
        if (holder == null) {
            return;
        }
        Uri uri = Uri.parse(holder);
        String path = getPath(uri);
        if (path == null || new File(path).length() == 0) {
            mContext.getContentResolver().delete(uri, null, null);
        }
    }

    /**
     * The file behind a picture's uri: a file uri's own path, or the media store's DATA column.
     */
    public String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = mContext.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }
}
