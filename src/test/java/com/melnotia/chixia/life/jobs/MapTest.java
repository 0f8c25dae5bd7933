package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.activities.BaiduMapActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Map and routes: BaiduMapActivity opens on the destination it is given (the way a seller's
 * address opens it: Navigator.navigateToBaiduMapActivity with "lng,lat" and the address), locates
 * the resident through the location stand-in, and its route searches reach the map stand-in, whose
 * answers ("not found": it has no route service) the screen reports.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    private static final String DESTINATION = "118.80,32.05";
    private static final String ADDRESS = "和悦花园东门 便民超市";

    @After
    public void forgetPosition() {
        System.clearProperty(LocationClient.POSITION_PROPERTY);
    }

    @Test
    public void routeSearchesAnswerTheScreenAndNavigationOpensTheMapApp() {
        System.setProperty(LocationClient.POSITION_PROPERTY, "32.06,118.79,南京");
        BaiduMapActivity map = openMap();
        assertEquals(ADDRESS, ((TextView) map.findViewById(R.id.address_text)).getText().toString());

        // Navigation asks for a way first.
        map.findViewById(R.id.navigation).performClick();
        assertEquals("请选择导航方式", ShadowToast.getTextOfLatestToast());

        int[] ways = {R.id.walking_btn, R.id.transit_btn, R.id.driving_btn};
        for (int way : ways) {
            ShadowToast.reset();
            map.findViewById(way).performClick();
            AppDriver.settle();
            assertEquals("抱歉，未找到结果", ShadowToast.getTextOfLatestToast());
        }

        // The last way chosen (driving) goes to the map app, from here to the destination.
        map.findViewById(R.id.navigation).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri route = intent.getData();
        assertEquals("baidumap", route.getScheme());
        assertEquals("32.06,118.79", route.getQueryParameter("origin"));
        assertEquals("32.05,118.8", route.getQueryParameter("destination"));
        assertEquals("driving", route.getQueryParameter("mode"));
    }

    @Test
    public void withoutAPositionNoRouteIsSearched() {
        BaiduMapActivity map = openMap();
        map.findViewById(R.id.walking_btn).performClick();
        AppDriver.settle();
        assertEquals("正在定位当前位置", ShadowToast.getTextOfLatestToast());
        map.findViewById(R.id.navigation).performClick();
        assertEquals("正在定位当前位置", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static BaiduMapActivity openMap() {
        MainActivity main = AppDriver.launchLoggedIn("13800000000");
        main.getNavigator().navigateToBaiduMapActivity(main, DESTINATION, ADDRESS);
        return AppDriver.next(BaiduMapActivity.class);
    }
}
