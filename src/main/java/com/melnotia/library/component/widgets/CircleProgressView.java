/*
 * Measures itself to 40dp unless the parent decides otherwise, and draws a 270-degree arc inside a
 * centred square inset by the stroke width. The arc's start angle comes from the uptime clock, so
 * the rotation speed does not depend on the frame rate. Each draw asks for another frame while the
 * view is shown, and that forms the animation loop.
 */
package com.melnotia.library.component.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * An endless spinning arc in the theme's accent color, shown while content loads. It only
 * animates while it is shown.
 */
public class CircleProgressView extends View {

    private static final int DEFAULT_SIZE_DP = 40;
    private static final int STROKE_DP = 3;
    /** Milliseconds per full turn. */
    private static final long TURN_MILLIS = 1000;
    /**
     * The 90-degree gap is what makes the rotation visible.
     */
    private static final float SWEEP_DEGREES = 270;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw, so onDraw allocates nothing.
     */
    private final RectF arcBounds = new RectF();

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dp(STROKE_DP));
        // The color is resolved once, at construction.
        paint.setColor(accentColor(context));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize uses an exact spec as given, caps 40dp at an AT_MOST limit, and uses 40dp
        // when the size is unspecified.
        int size = (int) dp(DEFAULT_SIZE_DP);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Subtracting the stroke keeps half a stroke on each side inside the view: at 120x100 px
        // with a 9px stroke, diameter is 91, left 14.5, top 4.5.
        float diameter = Math.min(getWidth(), getHeight()) - paint.getStrokeWidth();
        if (diameter <= 0) {
            return;
        }
        float left = (getWidth() - diameter) / 2f;
        float top = (getHeight() - diameter) / 2f;
        arcBounds.set(left, top, left + diameter, top + diameter);
        // For example, an uptime of 12345 ms gives 345/1000 of a turn, a start of 124.2 degrees.
        float start = 360f * (SystemClock.uptimeMillis() % TURN_MILLIS) / TURN_MILLIS;
        canvas.drawArc(arcBounds, start, SWEEP_DEGREES, false, paint);
        // Once the view is no longer shown, no further frame is requested and the loop stops.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static int accentColor(Context context) {
        TypedValue value = new TypedValue();
        // Accepts only a plain color integer; an unresolved attribute or another type of value
        // falls back to gray.
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.GRAY;
    }
}
