package com.melnotia.chixia.life.ui.adapters;

import android.view.View;

import java.util.List;

/**
 * Pages of the home screen's module menu, one ready-made grid view per page.
 */
public class HomeModuleViewPagerAdapter extends ViewPageAdapter {

    public HomeModuleViewPagerAdapter(List<View> views) {
        super(views);
    }
}
