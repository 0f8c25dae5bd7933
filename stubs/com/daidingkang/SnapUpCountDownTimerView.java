// Stand-in for the SnapUpCountDownTimerView library (not served by any registry): a text view that
// counts the time it is given down to zero, once a second, shown as "HH:MM:SS".
package com.daidingkang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the remaining time of a flash sale. {@link #setTime} sets it, {@link #start()} starts the
 * count-down, which stops at 00:00:00 or when the view leaves the window.
 */
public class SnapUpCountDownTimerView extends TextView {

    private long secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft > 0) {
                secondsLeft--;
                show();
            }
            if (secondsLeft > 0) {
                postDelayed(this, 1000);
            }
        }
    };

    public SnapUpCountDownTimerView(Context context) {
        this(context, null);
    }

    public SnapUpCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets and shows the remaining time; a running count-down goes on from it.
     */
    public void setTime(int hour, int minute, int second) {
        secondsLeft = Math.max(0, hour * 3600L + minute * 60L + second);
        show();
    }

    /**
     * Counts down one second per second from the time last set.
     */
    public void start() {
        removeCallbacks(tick);
        if (secondsLeft > 0) {
            postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    private void show() {
        setText(String.format(Locale.US, "%02d:%02d:%02d",
                secondsLeft / 3600, secondsLeft / 60 % 60, secondsLeft % 60));
    }
}
