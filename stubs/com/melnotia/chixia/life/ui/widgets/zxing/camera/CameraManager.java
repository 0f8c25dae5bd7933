// Stand-in for the device camera (this host has none): the capture screen takes its preview
// frames from here instead of android.hardware.Camera. A test or the host puts what the lens
// would see with setFrame, for example a bitmap of a QR code.
package com.melnotia.chixia.life.ui.widgets.zxing.camera;

import android.graphics.Bitmap;

/**
 * The one camera of the device. While a preview runs, every frame set is handed to the preview's
 * callback; a frame set before the preview starts is handed over as soon as it starts. The last
 * frame stays in view until another (or null) is set.
 */
public final class CameraManager {

    /**
     * Receives the preview frames, on the thread that set them.
     */
    public interface FrameCallback {
        void onFrame(Bitmap frame);
    }

    private static final CameraManager INSTANCE = new CameraManager();

    private Bitmap frame;
    private FrameCallback callback;

    private CameraManager() {
    }

    public static CameraManager get() {
        return INSTANCE;
    }

    /**
     * Puts a frame in front of the lens; null takes it away.
     */
    public void setFrame(Bitmap frame) {
        FrameCallback target;
        synchronized (this) {
            this.frame = frame;
            target = callback;
        }
        if (target != null && frame != null) {
            target.onFrame(frame);
        }
    }

    /**
     * Starts the preview; the frame in view, if any, is delivered at once.
     */
    public void startPreview(FrameCallback callback) {
        Bitmap current;
        synchronized (this) {
            this.callback = callback;
            current = frame;
        }
        if (callback != null && current != null) {
            callback.onFrame(current);
        }
    }

    public synchronized void stopPreview() {
        callback = null;
    }
}
