/*
 * Supplies an icon resource id per page index, plus the page count.
 */
package com.melnotia.library.component.widgets.viewpagerindicator;

public interface IconPagerAdapter {
    public int getIconResId(int index);

    public int getCount();
}
