package com.melnotia.chixia.life.ui.adapters;

/**
 * Gives each page index a drawable resource id for its icon.
 */
public interface IconPagerAdapter {
    /**
     * Get icon representing the page at {@code index} in the adapter.
     */
    int getIconResId(int index);

    int getCount();
}
