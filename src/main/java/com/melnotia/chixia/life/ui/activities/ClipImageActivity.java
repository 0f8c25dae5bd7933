/*
 * Loads the picture behind a content Uri, shows it, and on OK turns it into a square image file
 * whose path goes back to the caller. onCreate decodes at once through decode, which reads the
 * stream twice, once for the size and once scaled down. clip then makes the square and writes the
 * file on the io scheduler and hands the path back on the main thread. The subscription is kept so
 * onDestroy can cancel a write still running.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.utils.ImageUtils;
import com.melnotia.library.utils.CommonUtils;
import com.melnotia.library.utils.SysConstants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Crops the picture given under "extra.image.uri" to a square, for a head photo. The frame shows
 * the centred square that will be kept; "确定" writes it as a JPEG file in the app's temporary
 * folder and returns RESULT_OK with the file's path under {@link #RESULT_CLIPPED_BITMAP}.
 */
public class ClipImageActivity extends ToolBarActivity {

    public static final String EXTRA_IMAGE_URI = "extra.image.uri";
    /**
     * This result extra holds the written file's path as a String, not a bitmap.
     */
    public static final String RESULT_CLIPPED_BITMAP = "result_clipped_bitmap";

    /**
     * Longest side, in pixels, of the picture decoded and of the square written.
     */
    private static final int MAX_SIDE = 640;

    @Bind(R.id.clip_image_view)
    ImageView mImageView;
    @Bind(R.id.clip_image_cancel)
    Button mCancelButton;
    @Bind(R.id.clip_image_ok)
    Button mOkButton;

    /**
     * Set once in onCreate and read by clip on the io thread.
     */
    private Bitmap source;
    private Subscription subscription;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ClipImageActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        ButterKnife.bind(this);
        setToolbarTitle(R.string.clip_image_title);

        // A missing extra gives null, which decode turns into the unreadable-picture error and
        // RESULT_CANCELED.
        Uri uri = getIntent().getParcelableExtra(EXTRA_IMAGE_URI);
        source = decode(uri);
        if (source == null) {
            showError(getString(R.string.clip_image_unreadable));
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        mImageView.setImageBitmap(source);
        mCancelButton.setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
        mOkButton.setOnClickListener(v -> {
            // Disabled before clipping so repeated taps start no second write; the error path
            // enables it again.
            mOkButton.setEnabled(false);
            clip(mOkButton);
        });
    }

    /**
     * Decodes the picture at most about MAX_SIDE on its shorter side; null when it cannot be read.
     */
    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the size, so no pixels are allocated.
            bounds.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            try {
                BitmapFactory.decodeStream(in, null, bounds);
            } finally {
                in.close();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            int shorter = Math.min(bounds.outWidth, bounds.outHeight);
            // Doubles the sample size while one more halving still leaves at least MAX_SIDE.
            // Example: a 3000-pixel shorter side gives 2 (1500), then 4 (750), and stops before 8
            // (375), so the decode keeps about 750. A shorter side under 1280, or an unknown size
            // of -1, keeps 1.
            while (shorter / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            in = getContentResolver().openInputStream(uri);
            // A fresh stream is opened here because the bounds pass used up the first one.
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        } catch (IOException | SecurityException e) {
            Timber.e(e, "cannot read %s", uri);
            return null;
        }
    }

    /**
     * Writes the centred square off the main thread, then hands its path back.
     */
    private void clip(Button okButton) {
        subscription = Observable.just(source)
                .subscribeOn(Schedulers.io())
                .map(bitmap -> {
                    // The square's side is the shorter side capped at MAX_SIDE: 750 by 1000 gives
                    // 640, 500 by 900 gives 500.
                    int side = Math.min(MAX_SIDE, Math.min(bitmap.getWidth(), bitmap.getHeight()));
                    Bitmap square = ImageUtils.compressBitmap(bitmap, side, side);
                    try {
                        File file = CommonUtils.getAppTmpFile(CommonUtils.generateFileName(SysConstants.FileType.FILE_TYPE_IMAGE));
                        // A null file becomes an IOException so the single catch turns it into an
                        // error.
                        if (file == null) {
                            throw new IOException("no temporary folder");
                        }
                        ImageUtils.writeToSdcard(square, file);
                        return file.getPath();
                    } catch (IOException e) {
                        // Wrapped as unchecked so RxJava delivers it to the error callback below.
                        throw new RuntimeException(e);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    Intent data = new Intent();
                    data.putExtra(RESULT_CLIPPED_BITMAP, path);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }, throwable -> {
                    Timber.e(throwable, "clip failed");
                    okButton.setEnabled(true);
                    showError(getString(R.string.clip_image_failed));
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when OK was never pressed or onCreate ended early; unsubscribing keeps the
        // callbacks from finishing or touching a destroyed screen.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
