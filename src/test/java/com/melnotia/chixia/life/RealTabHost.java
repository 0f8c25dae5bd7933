package com.melnotia.chixia.life;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadows keep the tabs to themselves, outside the TabWidget; these
 * empty shadows take their place so that the real TabHost runs, as MainActivity's tabs need.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
