/*
 * Feeds a ViewPager from a fixed fragment list and takes each tab title from the name of the
 * matching entry in a ConvenienceTypeResponse list. The page count comes from the title list, so
 * the fragment list must hold at least that many entries.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melnotia.chixia.life.data.entities.ConvenienceTypeResponse;

import java.util.List;

public class CommunityO2OViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    private ConvenienceTypeResponse titles;

    public CommunityO2OViewPagerAdapter(FragmentManager fm, ConvenienceTypeResponse titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null response, a null list or an empty list all give zero pages.
        return titles != null && titles.getList() != null && titles.getList().size() > 0 ? titles.getList().size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && titles.getList() != null && titles.getList().size() > 0 ? titles.getList().get(position).getName() : super.getPageTitle(position);
    }
}
