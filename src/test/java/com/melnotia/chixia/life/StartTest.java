package com.melnotia.chixia.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TabHost;

import com.melnotia.chixia.life.common.GlobalSharedPreference;
import com.melnotia.chixia.life.common.UserProfile;
import com.melnotia.chixia.life.common.UserSharedPreference;
import com.melnotia.chixia.life.ui.activities.IntroActivity;
import com.melnotia.chixia.life.ui.activities.LoginActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.SplashActivity;
import com.melnotia.chixia.life.ui.fragments.ButlerFragment;
import com.melnotia.chixia.life.ui.fragments.CircleFragment;
import com.melnotia.chixia.life.ui.fragments.HomeFragment;
import com.melnotia.chixia.life.ui.fragments.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: SplashActivity goes to the intro on first use, or auto-logs in with a saved profile. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstUseShowsTheIntroThenTheLogInScreen() {
        AppDriver.server();
        AppDriver.freshInstall();
        Robolectric.buildActivity(SplashActivity.class).setup();

        IntroActivity intro = AppDriver.next(IntroActivity.class);
        ViewPager pages = (ViewPager) intro.findViewById(R.id.intro_view_pager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        intro.findViewById(R.id.intro_start_button).performClick();

        AppDriver.next(LoginActivity.class);
        assertFalse(GlobalSharedPreference.getInstance(RuntimeEnvironment.getApplication()).isFirstUse());
    }

    @Test
    public void savedProfileLogsInAndOpensTheFourTabs() {
        MainActivity main = AppDriver.launchLoggedIn("13800000000");
        assertEquals("10001", LifeApplication.getInstance().getCurrentUser().getUid());
        TabHost tabs = (TabHost) main.findViewById(android.R.id.tabhost);
        Class<?>[] fragments = {HomeFragment.class, ButlerFragment.class, null, CircleFragment.class, MineFragment.class};
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                continue;   // the middle tab opens FindMoreActivity instead
            }
            tabs.setCurrentTab(i);
            AppDriver.settle();
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tabs.getCurrentTabTag());
            assertTrue(fragments[i].isInstance(shown));
            assertTrue(shown.isVisible());
        }
    }
}
