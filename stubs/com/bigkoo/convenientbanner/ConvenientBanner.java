// Stand-in for the ConvenientBanner library (not served by any registry): a ViewPager-based banner
// that pages the views its holders make, turns the pages on a timer and shows a dot indicator.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pages, one per data item. Each page's view comes from a holder made by the creator
 * given to {@link #setPages}. The indicator shows one dot per page along the bottom edge.
 */
public class ConvenientBanner<T> extends FrameLayout {

    /**
     * Where the page indicator sits along the bottom edge.
     */
    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL(Gravity.CENTER_HORIZONTAL);

        final int gravity;

        PageIndicatorAlign(int gravity) {
            this.gravity = gravity;
        }
    }

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<T> pages = new ArrayList<>();
    private CBViewHolderCreator<? extends Holder<T>> creator;
    /**
     * Drawable ids of the indicator dots: [0] for the current page, [1] for the others.
     */
    private int[] indicatorIds;
    private OnItemClickListener onItemClickListener;
    private long turningDelay;

    /**
     * Moves to the next page, back to the first after the last one, and comes again after the
     * turning delay.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size(), true);
            }
            postDelayed(this, turningDelay);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicatorAt(position);
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * Shows one page per item of data, starting at the first. The list is copied.
     */
    public ConvenientBanner<T> setPages(CBViewHolderCreator<? extends Holder<T>> creator, List<T> data) {
        this.creator = creator;
        pages.clear();
        pages.addAll(data);
        viewPager.setAdapter(new PageAdapter());
        buildIndicator();
        return this;
    }

    public ConvenientBanner<T> setPageIndicator(int[] indicatorIds) {
        this.indicatorIds = indicatorIds;
        buildIndicator();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.gravity = Gravity.BOTTOM | align.gravity;
        indicator.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Turns to the next page every delay milliseconds until {@link #stopTurning()}.
     */
    public void startTurning(long delay) {
        stopTurning();
        turningDelay = delay;
        postDelayed(turnPage, delay);
    }

    public void stopTurning() {
        removeCallbacks(turnPage);
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        if (indicatorIds == null) {
            return;
        }
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(5, 0, 5, 10);
            indicator.addView(dot);
        }
        showIndicatorAt(viewPager.getCurrentItem());
    }

    private void showIndicatorAt(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(
                    i == position ? indicatorIds[0] : indicatorIds[1]);
        }
    }

    /**
     * Makes each page with a new holder and reports taps on it with its position.
     */
    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Holder<T> holder = creator.createHolder();
            View page = holder.createView(getContext());
            holder.UpdateUI(getContext(), position, pages.get(position));
            page.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
