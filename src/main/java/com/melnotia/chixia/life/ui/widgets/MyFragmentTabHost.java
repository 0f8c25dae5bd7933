package com.melnotia.chixia.life.ui.widgets;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab host whose tabs are fragments shown in a container of the activity. Unlike
 * FragmentTabHost it keeps each tab's fragment once made: switching tabs hides the old fragment
 * and shows the new one, so views and state survive the switch. A tab's fragment is made the
 * first time its tab is chosen.
 */
public class MyFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private final List<TabInfo> mTabs = new ArrayList<>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private OnTabChangeListener mOnTabChangeListener;
    private TabInfo mCurrentTab;

    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must come before {@link #addTab}. The layout holds the usual TabWidget (android:id/tabs) and
     * tab content frame (android:id/tabcontent); the fragments go into {@code containerId}.
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup();
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
        super.setOnTabChangedListener(this);
    }

    /**
     * The listener hears every tab change after the fragments have been switched.
     */
    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        mOnTabChangeListener = listener;
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        tabSpec.setContent(new EmptyTabFactory(mContext));
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args);
        // A fragment the manager restored for this tab is reused, hidden until its tab is chosen.
        info.fragment = mFragmentManager.findFragmentByTag(info.tag);
        if (info.fragment != null && !info.fragment.isHidden()) {
            mFragmentManager.beginTransaction().hide(info.fragment).commit();
        }
        mTabs.add(info);
        // The first tab added becomes the current one, which shows its fragment.
        super.addTab(tabSpec);
    }

    @Override
    public void onTabChanged(String tabId) {
        TabInfo newTab = null;
        for (TabInfo tab : mTabs) {
            if (tab.tag.equals(tabId)) {
                newTab = tab;
            }
        }
        if (newTab != mCurrentTab) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            if (mCurrentTab != null && mCurrentTab.fragment != null) {
                ft.hide(mCurrentTab.fragment);
            }
            if (newTab != null) {
                if (newTab.fragment == null) {
                    newTab.fragment = Fragment.instantiate(mContext, newTab.clss.getName(), newTab.args);
                    ft.add(mContainerId, newTab.fragment, newTab.tag);
                } else {
                    ft.show(newTab.fragment);
                }
            }
            mCurrentTab = newTab;
            ft.commit();
        }
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }

    private static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /**
     * The TabHost's own content for every tab is an empty view; the real content is the fragment.
     */
    private static final class EmptyTabFactory implements TabContentFactory {
        private final Context mContext;

        EmptyTabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }
}
