/*
 * Scans for a code from camera preview frames, passing itself to CameraManager as the frame
 * callback from onResume until onPause. Each accepted frame goes through an Rx chain that decodes
 * it on the computation scheduler and delivers the text back on the main thread. The decoding
 * field is shared by onFrame, the chain's callbacks and onPause, and it acts as a busy flag. When
 * a frame yields text, the preview stops and the screen finishes with that text as its result.
 */
package com.melnotia.chixia.life.ui.widgets.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.widgets.zxing.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * 扫一扫: watches the camera's preview frames while the screen is in front and decodes each with
 * zxing until one holds a code; the code's text goes back to the caller under
 * {@link ZxingConstatns#RESULT_VALUE} with RESULT_OK. Frames that come while one is being decoded
 * are skipped, as a camera's would be.
 */
public class CaptureActivity extends ToolBarActivity implements CameraManager.FrameCallback {

    /**
     * Holds the in-flight decode, or null when idle; onFrame drops frames while it is set, and
     * both subscriber callbacks clear it.
     */
    private Subscription decoding;

    /**
     * The text comes back through setResult, so callers must start this with
     * startActivityForResult to receive it.
     */
    public static Intent getCallIntent(Context context) {
        return new Intent(context, CaptureActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        setToolbarTitle(R.string.capture_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview restarts on every resume because onPause stops it.
        CameraManager.get().startPreview(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unsubscribing drops a decode still running, so its result cannot finish a paused screen;
        // resetting the field lets frames through after the next resume.
        CameraManager.get().stopPreview();
        if (decoding != null) {
            decoding.unsubscribe();
            decoding = null;
        }
    }

    @Override
    public void onFrame(Bitmap frame) {
        // After onDecoded has called finish, frames still arriving are ignored.
        if (decoding != null || isFinishing()) {
            return;
        }
        decoding = Observable.just(frame)
                .subscribeOn(Schedulers.computation())
                .map(CaptureActivity::decode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    // Cleared before the null check, so a frame without a code lets the next frame
                    // be decoded.
                    decoding = null;
                    if (text != null) {
                        onDecoded(text);
                    }
                }, throwable -> {
                    // Any error other than a missing code is logged here, and the next frame is
                    // tried.
                    decoding = null;
                    Timber.e(throwable, "decoding a frame failed");
                });
    }

    private void onDecoded(String text) {
        // Stopping here, before finish, keeps further frames from arriving.
        CameraManager.get().stopPreview();
        Intent data = new Intent();
        data.putExtra(ZxingConstatns.RESULT_VALUE, text);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * The text of the code in the frame, or null when the frame holds none.
     */
    static String decode(Bitmap frame) {
        // Copies the ARGB pixels into one array of width*height ints (640x480 gives 307200) for
        // zxing's luminance source, which HybridBinarizer then turns black and white.
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time per frame for better accuracy, and byte-mode text is read as
        // UTF-8.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result = new MultiFormatReader().decode(bitmap, hints);
            return result.getText();
        } catch (NotFoundException e) {
            // NotFoundException only means that no code is in the frame, so null is returned and
            // the subscriber does nothing with it.
            return null;
        }
    }
}
