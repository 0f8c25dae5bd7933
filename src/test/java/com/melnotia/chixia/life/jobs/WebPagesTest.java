/*
 * Checks the web screens and their JavaScript bridge under Robolectric. loads takes a web view's
 * last loaded URL, fires onPageFinished itself and requires the bridge script to have been
 * evaluated. calls imitates a page by posting a handler message to the WVJBInterface object
 * through reflection, then idles the main looper so the app's handling runs. fetch requests the
 * same URL over HTTP, to check that the served page lists the resident's parameters. After each
 * call, the tests use AppDriver.next or Robolectric's queue of started activities to see which
 * screen opened.
 */
package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TabHost;

import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.activities.AllHtmlActivity;
import com.melnotia.chixia.life.ui.activities.BestWebViewActivity;
import com.melnotia.chixia.life.ui.activities.CommunityO2OActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.MySellActivity;
import com.melnotia.chixia.life.ui.activities.NewFreshWebViewActivity;
import com.melnotia.chixia.life.ui.activities.NewLifeActivity;
import com.melnotia.chixia.life.ui.activities.NewLifeHomeActivity;
import com.melnotia.chixia.life.ui.activities.NewWebViewActivity;
import com.melnotia.chixia.life.ui.activities.ShopWebViewActivity;
import com.melnotia.chixia.life.ui.activities.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Web pages with the app bridge: each web screen loads the stand-in's page with the
 * resident's parameters, and its jsToMobileCallBack handler opens the screen a page asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void pagesOpenTheScreensTheyAskFor() throws Exception {
        MainActivity main = AppDriver.launchLoggedIn("13800000000");
        String html = AppDriver.server().htmlUrl();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        AppDriver.settle();
        main.findViewById(R.id.level_text).performClick();

        WebViewActivity points = AppDriver.next(WebViewActivity.class);
        assertTrue(AppDriver.tree(points.getWindow().getDecorView()).contains("\"积分说明\""));
        WebView web = (WebView) points.findViewById(R.id.web_view);
        String page = loads(web);
        // The page URL carries community 1 and user id 10001 for this login.
        assertEquals(html + "/generate/fixed/pointdesc.html?communityid=1&userid=10001", page);
        String served = fetch(page);
        // The served page lists the query parameters it received; the whole page text becomes the
        // failure message.
        assertTrue(served, served.contains("<li>communityid = 1</li>") && served.contains("<li>userid = 10001</li>"));

        // Method 1012 with kind 1 treats id as a path under the html host and opens it in
        // AllHtmlActivity.
        calls(web, "{\"method\":\"1012\",\"kind\":\"1\",\"id\":\"/generate/activity/spring.html\"}");
        WebView all = (WebView) AppDriver.next(AllHtmlActivity.class).findViewById(R.id.all_html_web);
        assertEquals(html + "/generate/activity/spring.html", loads(all));

        // A page call that names no kind opens nothing.
        calls(all, "{\"method\":\"1005\"}");
        // getNextStartedActivity takes entries off the queue, so null means the call without a
        // kind started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // For method 1029, id is itself a JSON string, escaped once for JSON and once for Java,
        // holding the url and title for BestWebViewActivity.
        calls(all, "{\"method\":\"1029\",\"kind\":\"1\",\"id\":\"{\\\"url\\\":\\\"" + html + "/template/fair.html\\\",\\\"title\\\":\\\"邻里节\\\"}\"}");
        BestWebViewActivity best = AppDriver.next(BestWebViewActivity.class);
        assertTrue(AppDriver.tree(best.getWindow().getDecorView()).contains("\"邻里节\""));
        WebView fair = (WebView) best.findViewById(R.id.best_web_view);
        assertEquals(html + "/template/fair.html", loads(fair));

        // The same method 1005 with kind 0 opens the community services screen.
        calls(fair, "{\"method\":\"1005\",\"kind\":\"0\"}");
        CommunityO2OActivity services = AppDriver.next(CommunityO2OActivity.class);
        assertTrue(AppDriver.tree(services.getWindow().getDecorView()).contains("\"家政\""));
    }

    @Test
    public void everyWebScreenLoadsTheResidentsPageAndAnswersItsCalls() throws Exception {
        MainActivity main = AppDriver.launchLoggedIn("13800000000");
        String html = AppDriver.server().htmlUrl();
        // The query every resident page gets: phone, community 1 and user id 10001.
        String resident = "phone=13800000000&communityid=1&userid=10001";

        main.getNavigator().navigateToNewLifeActivity(main);
        opensAndDrills(NewLifeActivity.class, R.id.web_view, html + "/hlifepage.html?" + resident);
        main.getNavigator().navigateToNewLifeHomeActivity(main);
        opensAndDrills(NewLifeHomeActivity.class, R.id.web_view, html + "/rentalHouse/rentalpage.html?" + resident);
        main.getNavigator().navigateToNewWebViewActivity(main);
        opensAndDrills(NewWebViewActivity.class, R.id.web_view, html + "/homepage.html?" + resident);
        main.getNavigator().navigateToNewFreshWebViewActivity(main);
        opensAndDrills(NewFreshWebViewActivity.class, R.id.web_view, html + "/foodShop.do?" + resident);
        // The shop screen takes a path and a product id, and the id appears as prodid ahead of the
        // community and user.
        main.getNavigator().navigateToShopWebActivity(main, "/shopProd/feedbackList.html", "88");
        opensAndDrills(ShopWebViewActivity.class, R.id.shop_web_view,
                html + "/shopProd/feedbackList.html?prodid=88&communityid=1&userid=10001");
    }

    /** The screen loads the page, the stand-in serves it, and the page's call for the coupons opens them. */
    private static void opensAndDrills(Class<? extends Activity> screen, int webViewId, String page) throws Exception {
        // The screen was started by the navigator call just before, so it is the next activity.
        WebView web = (WebView) AppDriver.next(screen).findViewById(webViewId);
        assertEquals(page, loads(web));
        assertTrue(fetch(page).contains("<li>communityid = 1</li>"));
        // Method 1030 with kind 0 is expected to start MySellActivity, which is read from the
        // started-activity queue.
        calls(web, "{\"method\":\"1030\",\"kind\":\"0\"}");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MySellActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The page that the web view loaded, after the web view has finished loading it. */
    private static String loads(WebView web) {
        String url = shadowOf(web).getLastLoadedUrl();
        // The shadow never finishes loading on its own, so onPageFinished is called by hand to
        // make the client inject the bridge script.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("window.WebViewJavascriptBridge={"));
        return url;
    }

    /** The page calls the app's jsToMobileCallBack handler with the data, as its bridge script does. */
    private static void calls(WebView web, String data) throws Exception {
        // The bridge is found by the name it was registered under, and postMessage is called by
        // reflection, so the test needs no compile-time type for it.
        Object bridge = shadowOf(web).getJavascriptInterface("WVJBInterface");
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        // setAccessible allows the call even when the class that declares postMessage is not
        // public.
        postMessage.setAccessible(true);
        // The message wraps the data in the envelope the bridge script sends, naming the
        // jsToMobileCallBack handler with a fixed callback id.
        postMessage.invoke(bridge, "{\"handlerName\":\"jsToMobileCallBack\",\"data\":" + data + ",\"callbackId\":\"cb_1\"}");
        // Idling the main looper runs the tasks the handler posted before the test looks for a
        // started screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The response code is checked before the body is read, so an error page is never returned
        // as the content.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            // The whole body is read and decoded as UTF-8, so any Chinese text on the page comes
            // through intact.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
