/*
 * Contract for an indicator that tracks a ViewPager's page changes, attaches at an optional start
 * position, and accepts another page-change listener.
 */
package com.melnotia.library.component.widgets.viewpagerindicator;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();
}
