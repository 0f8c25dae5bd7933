/*
 * Serves a tab pager from a fragment list and a tab-name array that the caller supplies. Page i
 * shows fragments.get(i), titled tabNames[i].
 */
package com.melnotia.chixia.life.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of the order list pages, one per order state, titled by the matching tab name.
 */
public class GoodsOrderFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final String[] mTabNames;

    /**
     * Both are kept by reference and getCount follows the fragment list, so the name array needs
     * at least as many entries as there are fragments.
     */
    public GoodsOrderFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] tabNames) {
        super(fm);
        mFragments = fragments;
        mTabNames = tabNames;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabNames[position];
    }
}
