/*
 * Draws a heart whose path is rebuilt in onSizeChanged and painted in onDraw according to the
 * single mLiked flag. setLiked, setChecked and toggle all end in setLiked, so on their own they
 * only redraw; performClick is the one path that also animates and calls the listener. The heart
 * depends on the view's size, so it is empty until the first layout gives the view a size.
 */
package com.melnotia.chixia.life.ui.widgets.circle.internal.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Checkable;

/**
 * A heart that is filled while liked and outlined otherwise. A click on an enabled button flips
 * the state and tells the {@link OnLikeListener}; {@link #setLiked} only changes the look.
 */
public class LikeButton extends View implements Checkable {

    private static final int LIKED_COLOR = Color.rgb(0xF9, 0x4F, 0x56);
    private static final int UNLIKED_COLOR = Color.rgb(0x9E, 0x9E, 0x9E);
    /**
     * Content size in dp before padding; at density 2 onMeasure turns it into 40 px.
     */
    private static final int DEFAULT_SIZE_DP = 20;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mHeart = new Path();
    /**
     * The only state; onDraw, isChecked and performClick all read it.
     */
    private boolean mLiked;
    private OnLikeListener mOnLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 1.5 dp stroke, e.g. 3 px at density 2; onSizeChanged also uses this width as an inset
        // so the stroke is not clipped at the edges.
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 1.5f);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // Makes a tap reach performClick even when no OnClickListener is set.
        setClickable(true);
    }

    public void setOnLikeListener(OnLikeListener listener) {
        mOnLikeListener = listener;
    }

    /**
     * Use this to bind a model's value: it redraws without telling the listener.
     */
    public void setLiked(boolean liked) {
        mLiked = liked;
        invalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        setLiked(checked);
    }

    @Override
    public boolean isChecked() {
        return mLiked;
    }

    @Override
    public void toggle() {
        setLiked(!mLiked);
    }

    @Override
    public boolean performClick() {
        // Any OnClickListener runs first; a disabled button returns that result and keeps its
        // state.
        boolean handled = super.performClick();
        if (!isEnabled()) {
            return handled;
        }
        // The state flips before the listener is called, so liked() and unLiked() see the new
        // value through isChecked.
        toggle();
        if (mLiked) {
            // A short pop when the heart fills.
            setScaleX(0.6f);
            setScaleY(0.6f);
            // Grows from 60% back to full size over 250 ms, briefly passing full size before
            // settling.
            animate().scaleX(1f).scaleY(1f).setDuration(250)
                    .setInterpolator(new OvershootInterpolator()).start();
        }
        if (mOnLikeListener != null) {
            if (mLiked) {
                mOnLikeListener.liked(this);
            } else {
                mOnLikeListener.unLiked(this);
            }
        }
        // The click counts as handled even when no listener is set.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize caps this under AT_MOST and takes the parent's size under EXACTLY; 40 px
        // plus 4 px padding on each side asks for 48 px.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = mPaint.getStrokeWidth();
        // With w 48, h 60, no padding and a 3 px stroke: width 42, height 54, size 42, left 3 and
        // top 3 + 6 = 9, so the square is centred vertically.
        float width = w - getPaddingLeft() - getPaddingRight() - 2 * inset;
        float height = h - getPaddingTop() - getPaddingBottom() - 2 * inset;
        float size = Math.min(width, height);
        float left = getPaddingLeft() + inset + (width - size) / 2;
        float top = getPaddingTop() + inset + (height - size) / 2;
        // A heart in a unit square, scaled to the largest square that fits.
        mHeart.reset();
        // Starts at the bottom tip, climbs the left lobe, dips at the top centre (0.5, 0.18) and
        // comes down the right lobe back to the tip.
        mHeart.moveTo(left + 0.5f * size, top + 0.92f * size);
        mHeart.cubicTo(left + 0.2f * size, top + 0.7f * size, left, top + 0.5f * size, left, top + 0.3f * size);
        mHeart.cubicTo(left, top + 0.12f * size, left + 0.14f * size, top + 0.04f * size, left + 0.28f * size, top + 0.04f * size);
        mHeart.cubicTo(left + 0.4f * size, top + 0.04f * size, left + 0.47f * size, top + 0.1f * size, left + 0.5f * size, top + 0.18f * size);
        mHeart.cubicTo(left + 0.53f * size, top + 0.1f * size, left + 0.6f * size, top + 0.04f * size, left + 0.72f * size, top + 0.04f * size);
        mHeart.cubicTo(left + 0.86f * size, top + 0.04f * size, left + size, top + 0.12f * size, left + size, top + 0.3f * size);
        mHeart.cubicTo(left + size, top + 0.5f * size, left + 0.8f * size, top + 0.7f * size, left + 0.5f * size, top + 0.92f * size);
        mHeart.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A liked heart is filled and stroked, so it keeps the outline's outer size.
        mPaint.setColor(mLiked ? LIKED_COLOR : UNLIKED_COLOR);
        mPaint.setStyle(mLiked ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        canvas.drawPath(mHeart, mPaint);
    }
}
