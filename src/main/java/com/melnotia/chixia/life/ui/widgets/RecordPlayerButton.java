/*
 * Plays a recorded audio file when tapped and shows its length in seconds beside a play icon.
 * initialize must be called with a path first: it prepares a MediaPlayer, writes the duration and
 * installs a click listener that toggles between startPlaying and stopPlaying. While audio plays,
 * a Timer ticks every 500 ms and posts message codes 0 to 2 to a Handler, then code 3 once
 * playback has ended, and then stops itself. The player and timer are released when the view
 * leaves the window, and the player is recreated on reattach; timer state is guarded by the view's
 * own monitor.
 */
package com.melnotia.chixia.life.ui.widgets;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class RecordPlayerButton extends LinearLayout{
    private static final String TAG = "RecordPlayerButton";

    /**
     * Timer and task that drive the playback tick; both are null while no tick runs, and stopTimer
     * clears them together.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;

    /**
     * Tick counter cycled through 0, 1 and 2 by the timer task; starting at 1, the first playing
     * tick sends 2.
     */
    private int index = 1;
    private AudioAnimationHandler audioAnimationHandler = null;
    private MediaPlayer mPlayer;
    private String mRecordPath;
    private ImageView mPlayImage;
    private TextView mTimeText;

    /**
     * The two shorter constructors chain here; the image is added before the text, so it comes
     * first in the layout.
     */
    public RecordPlayerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayer = new MediaPlayer();
        mPlayImage = new ImageView(context);
        mTimeText = new TextView(context);
        addView(mPlayImage);
        addView(mTimeText);
    }

    public RecordPlayerButton(Context context) {
        this(context, null);
    }

    public RecordPlayerButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The player is released and nulled on detach, so a view attached again needs a new one.
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }
    }

    @Override
    protected synchronized void onDetachedFromWindow() {
        // Stopping the timer first, under the same lock each tick takes, makes any pending tick
        // see that it is stale and return before it can touch the released player.
        super.onDetachedFromWindow();
        stopTimer();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    public void initialize(String recordPath){
        // A null or empty path leaves the view unchanged, with no click listener set.
        if(TextUtils.isEmpty(recordPath)){
            return;
        }
        mRecordPath = recordPath;
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }
        try{
            mPlayer.reset();
            mPlayer.setDataSource(mRecordPath);
            mPlayer.prepare();
            // getDuration is in milliseconds, so 12345 ms is shown as 12''.
            mTimeText.setText(mPlayer.getDuration()/1000+"''");
        }catch (IOException e){
            Log.e(TAG, "prepare() failed");
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPlayer != null && mPlayer.isPlaying()){
                    stopPlaying();
                }else{
                    startPlaying();
                }
            }
        });
    }

    private void startPlaying() {
        try {
            // reset, setDataSource and prepare reload the file on every start, because a stopped
            // MediaPlayer must be prepared again before it can start.
            mPlayer.reset();
            mPlayer.setDataSource(mRecordPath);
            mPlayer.prepare();
            mTimeText.setText(mPlayer.getDuration() / 1000 + "''");
            mPlayer.start();

            playAudioAnimation(mPlayImage);
        } catch (IOException e) {
            Log.e(TAG, "prepare() failed");
        }
    }

    public void stopPlaying() {
        if(mPlayer != null && mPlayer.isPlaying()){
            // Only the player is stopped here; the running tick then sees it is not playing, sends
            // code 3 and cancels the timer.
            mPlayer.stop();
        }
    }

    /**
     * 播放的时候timer控制播放动画
     */

    private synchronized void playAudioAnimation(final ImageView imageView) {
        // Any earlier tick is cancelled first so a single timer drives the animation.
        stopTimer();
        mTimer = new Timer();

        // The old handler gets code 3 before it is replaced.
        if (audioAnimationHandler != null) {
            Message msg = new Message();
            msg.what = 3;
            audioAnimationHandler.sendMessage(msg);
        }
        audioAnimationHandler = new AudioAnimationHandler(imageView);

        mTimerTask = new TimerTask() {
            // Guards the stop: the timer is cancelled only after at least one tick saw the player
            // playing, so a tick that runs before playback reports playing does not end it.
            public boolean hasPlayed = false;

            @Override
            public void run() {
                synchronized (RecordPlayerButton.this) {
                    // A tick from a task that stopTimer or a newer playAudioAnimation has replaced
                    // returns without doing anything.
                    if (mTimerTask != this) {
                        return;
                    }
                    if (mPlayer.isPlaying()) {
                        hasPlayed = true;
                        index = (index + 1) % 3;
                        Message msg = new Message();
                        msg.what = index;
                        audioAnimationHandler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.what = 3;
                        audioAnimationHandler.sendMessage(msg);
                        if (hasPlayed) {
                            stopTimer();
                        }
                    }
                }
            }
        };
        // The first tick runs at once and then every 500 ms on the Timer's own thread, which is
        // why results go to the view side through the handler.
        mTimer.schedule(mTimerTask, 0, 500);
    }

    /**
     * 停止语音播放动画定时器
     */
    private synchronized void stopTimer() {
        // Both are cancelled and nulled so a later call, or the stale check in the task, sees no
        // running timer.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Static, so it keeps a reference to the image view only and not to the button.
     */
    private static class AudioAnimationHandler extends Handler{
        ImageView imageView;

        public AudioAnimationHandler(ImageView imageView) {
            this.imageView = imageView;
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final int what = msg.what;


        }
    }
}
