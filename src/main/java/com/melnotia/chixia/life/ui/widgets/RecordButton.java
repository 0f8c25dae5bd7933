package com.melnotia.chixia.life.ui.widgets;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * Press and hold to record a voice note; release to finish. A recording of at least one second is
 * handed to the listener as a file path, a shorter one or a cancelled touch is thrown away.
 */
public class RecordButton extends AppCompatButton {
    private static final String TAG = "RecordButton";
    private static final long MIN_DURATION_MS = 1000;

    /**
     * Receives the path of each finished recording.
     */
    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath);
    }

    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;
    private CharSequence mIdleText;
    private OnFinishedRecordListener mListener;

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                break;
            case MotionEvent.ACTION_UP:
                finishRecording();
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelRecording();
                break;
            default:
                break;
        }
        return true;
    }

    private void startRecording() {
        mFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            // No microphone or no permission: nothing is recorded.
            Log.e(TAG, "recording could not start", e);
            releaseRecorder();
            mFile.delete();
            mFile = null;
            Toast.makeText(getContext(), "无法录音", Toast.LENGTH_SHORT).show();
            return;
        }
        mStartTime = SystemClock.elapsedRealtime();
        mIdleText = getText();
        setText("松开 结束");
        setPressed(true);
    }

    private void finishRecording() {
        if (mRecorder == null) {
            return;
        }
        boolean stopped = stopRecorder();
        if (!stopped || SystemClock.elapsedRealtime() - mStartTime < MIN_DURATION_MS) {
            mFile.delete();
            Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
        } else if (mListener != null) {
            mListener.onFinishedRecord(mFile.getAbsolutePath());
        }
        mFile = null;
    }

    private void cancelRecording() {
        if (mRecorder == null) {
            return;
        }
        stopRecorder();
        mFile.delete();
        mFile = null;
    }

    /**
     * Stops and releases the recorder and restores the idle look. False when nothing usable was
     * recorded (stop fails on a recording without data).
     */
    private boolean stopRecorder() {
        boolean stopped = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        releaseRecorder();
        setText(mIdleText);
        setPressed(false);
        return stopped;
    }

    private void releaseRecorder() {
        mRecorder.release();
        mRecorder = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelRecording();
        super.onDetachedFromWindow();
    }
}
