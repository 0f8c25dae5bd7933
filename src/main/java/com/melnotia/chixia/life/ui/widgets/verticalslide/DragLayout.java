package com.melnotia.chixia.life.ui.widgets.verticalslide;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two pages stacked vertically, each as tall as this layout: the first child shows, the second
 * waits below it. Pulling the first page up once its content cannot scroll further (or flinging
 * it up) slides the second page in; pulling the second page down from its top brings the first
 * back. The listener is told each time the second page is brought in.
 */
public class DragLayout extends ViewGroup {

    /**
     * Told when a drag has brought the second page in.
     */
    public interface ShowNextPageNotifier {
        void onDragNext();
    }

    /** A release past this share of the page height switches pages even without a fling. */
    private static final float SWITCH_DISTANCE_RATIO = 0.2f;
    /** Fling speed in dp per second that switches pages whatever the distance. */
    private static final int SWITCH_VELOCITY_DP = 400;

    private final ViewDragHelper mDragHelper;
    private final int mTouchSlop;
    private final float mSwitchVelocity;

    private View mFirstPage;
    private View mSecondPage;
    private boolean mShowingSecond;
    private float mDownX;
    private float mDownY;
    private ShowNextPageNotifier mNextPageListener;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, 1.0f, new PageDragCallback());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mSwitchVelocity = SWITCH_VELOCITY_DP * getResources().getDisplayMetrics().density;
    }

    public void setNextPageListener(ShowNextPageNotifier listener) {
        mNextPageListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() != 2) {
            throw new IllegalStateException("DragLayout needs exactly two pages");
        }
        mFirstPage = getChildAt(0);
        mSecondPage = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int pageWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int pageHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(pageWidthSpec, pageHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = getMeasuredHeight();
        int firstTop = mShowingSecond ? -height : 0;
        mFirstPage.layout(0, firstTop, getMeasuredWidth(), firstTop + height);
        mSecondPage.layout(0, firstTop + height, getMeasuredWidth(), firstTop + 2 * height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Lets the helper record where the gesture started; it only intercepts while a
                // page is still settling.
                return mDragHelper.shouldInterceptTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) < mTouchSlop || Math.abs(dy) < Math.abs(ev.getX() - mDownX)) {
                    return false;
                }
                // The page's own content scrolls first; only at its end does the drag move pages.
                boolean pageDrag = mShowingSecond
                        ? dy > 0 && !canScroll(mSecondPage, -1, (int) mDownX, (int) mDownY - mSecondPage.getTop())
                        : dy < 0 && !canScroll(mFirstPage, 1, (int) mDownX, (int) mDownY - mFirstPage.getTop());
                return pageDrag && mDragHelper.shouldInterceptTouchEvent(ev);
            default:
                return mDragHelper.shouldInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Whether the view under (x, y), given in {@code view}'s coordinates, or one of its ancestors
     * up to {@code view} can still scroll in {@code direction} (negative: up, positive: down).
     */
    private static boolean canScroll(View view, int direction, int x, int y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int childX = x + view.getScrollX() - child.getLeft();
                int childY = y + view.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && childX >= 0 && childX < child.getWidth()
                        && childY >= 0 && childY < child.getHeight()
                        && canScroll(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }

    private class PageDragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == mFirstPage || child == mSecondPage;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getHeight();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int height = getHeight();
            // The first page moves between 0 and -height, the second between height and 0.
            if (child == mFirstPage) {
                return Math.max(-height, Math.min(0, top));
            }
            return Math.max(0, Math.min(height, top));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // The other page follows, so the two stay glued together.
            if (changedView == mFirstPage) {
                mSecondPage.offsetTopAndBottom(top + getHeight() - mSecondPage.getTop());
            } else {
                mFirstPage.offsetTopAndBottom(top - getHeight() - mFirstPage.getTop());
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int height = getHeight();
            int threshold = (int) (height * SWITCH_DISTANCE_RATIO);
            boolean showSecond;
            if (releasedChild == mFirstPage) {
                showSecond = yvel < -mSwitchVelocity || mFirstPage.getTop() < -threshold;
            } else {
                showSecond = !(yvel > mSwitchVelocity || mSecondPage.getTop() > threshold);
            }
            int finalTop;
            if (releasedChild == mFirstPage) {
                finalTop = showSecond ? -height : 0;
            } else {
                finalTop = showSecond ? 0 : height;
            }
            boolean cameToSecond = showSecond && !mShowingSecond;
            mShowingSecond = showSecond;
            if (mDragHelper.smoothSlideViewTo(releasedChild, 0, finalTop)) {
                ViewCompat.postInvalidateOnAnimation(DragLayout.this);
            }
            if (cameToSecond && mNextPageListener != null) {
                mNextPageListener.onDragNext();
            }
        }
    }
}
