/*
 * Drives the web bridge client under Robolectric by calling the JavaScript interface it registers
 * on the WebView, just as page script would, then checks which handler got the data and what
 * script went back to the page. setUp wires a default handler and one named handler that records
 * data and answers through its callback. pagePosts calls postMessage by reflection and drains the
 * main looper so the client's work finishes before the assertions. Each test reads the recorded
 * lists and Robolectric's last evaluated JavaScript.
 */
package com.melnotia.chixia.life.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WVJBWebViewClientTest {

    private WebView webView;
    private WVJBWebViewClient client;
    /**
     * JUnit makes a new test instance for each test, so both lists start empty every time.
     */
    private final List<Object> defaultMessages = new ArrayList<>();
    private final List<Object> drillMessages = new ArrayList<>();

    @Before
    public void setUp() {
        webView = new WebView(RuntimeEnvironment.getApplication());
        // The default handler records data but never calls back, so an unnamed message produces no
        // script.
        client = new WVJBWebViewClient(webView, (data, callback) -> defaultMessages.add(data));
        client.registerHandler("jsToMobileCallBack", (data, callback) -> {
            drillMessages.add(data);
            // The answer is built from the data's method field: method "1001" gives "opened 1001",
            // which the first test expects inside the _handleResponse call.
            callback.callback("opened " + ((JSONObject) data).optString("method"));
        });
        webView.setWebViewClient(client);
    }

    /**
     * Posts text as the page's bridge script does.
     */
    private void pagePosts(String message) throws Exception {
        // The client must register its interface under this exact name, or bridge is null and the
        // next line throws.
        Object bridge = shadowOf(webView).getJavascriptInterface("WVJBInterface");
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        // getMethod finds public methods only, but invoke still fails if the object's class is not
        // public; setAccessible lets the call through.
        postMessage.setAccessible(true);
        postMessage.invoke(bridge, message);
        // Runs the tasks posted to the main thread, so dispatch and evaluateJavascript happen
        // before the test checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void handsAMessageToItsHandlerAndTheAnswerBackToThePage() throws Exception {
        pagePosts("{\"handlerName\":\"jsToMobileCallBack\",\"data\":{\"method\":\"1001\",\"kind\":\"1\"},"
                + "\"callbackId\":\"cb_1\"}");

        assertEquals(1, drillMessages.size());
        assertEquals("{\"method\":\"1001\",\"kind\":\"1\"}", String.valueOf(drillMessages.get(0)));
        assertTrue(defaultMessages.isEmpty());
        // The request's callbackId cb_1 comes back as responseId, paired with the handler's
        // answer.
        assertEquals("WebViewJavascriptBridge._handleResponse({\"responseId\":\"cb_1\",\"responseData\":\"opened 1001\"});",
                shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void sendsAMessageWithoutNameToTheDefaultHandler() throws Exception {
        pagePosts("{\"data\":\"hello\"}");

        assertEquals(1, defaultMessages.size());
        assertEquals("hello", defaultMessages.get(0));
        assertTrue(drillMessages.isEmpty());
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void dropsAMessageForAnUnknownHandler() throws Exception {
        // A callbackId alone gets no reply: with no handler of that name, no script is evaluated.
        pagePosts("{\"handlerName\":\"nobody\",\"data\":{},\"callbackId\":\"cb_2\"}");

        assertTrue(drillMessages.isEmpty());
        assertTrue(defaultMessages.isEmpty());
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
    }
}
