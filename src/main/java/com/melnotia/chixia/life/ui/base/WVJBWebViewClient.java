package com.melnotia.chixia.life.ui.base;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge between a web page and the app. Once a page has loaded, it finds
 * {@code window.WebViewJavascriptBridge} with
 * {@code callHandler(handlerName, data, responseCallback)} and {@code send(data, responseCallback)}.
 * A message goes to the handler registered under its name (a message sent without a name goes to
 * the default handler), and what that handler answers through its callback reaches the page's
 * responseCallback. data is any JSON value; a handler gets an object as a JSONObject and text as a
 * String.
 */
public class WVJBWebViewClient extends WebViewClient {

    private static final String TAG = "WVJBWebViewClient";

    /**
     * Name under which the page reaches the app.
     */
    private static final String INTERFACE_NAME = "WVJBInterface";

    /**
     * Defines the page side of the bridge. Each message is posted to the app as JSON
     * {handlerName, data, callbackId}; the app answers by calling _handleResponse with
     * {responseId, responseData}.
     */
    private static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},nextId=1;"
            + "function post(handlerName,data,responseCallback){"
            + "var message={data:(data===undefined?null:data)};"
            + "if(handlerName){message.handlerName=handlerName;}"
            + "if(responseCallback){var id='cb_'+(nextId++);callbacks[id]=responseCallback;message.callbackId=id;}"
            + "window." + INTERFACE_NAME + ".postMessage(JSON.stringify(message));}"
            + "window.WebViewJavascriptBridge={"
            + "send:function(data,responseCallback){post(null,data,responseCallback);},"
            + "callHandler:function(handlerName,data,responseCallback){post(handlerName,data,responseCallback);},"
            + "_handleResponse:function(response){var cb=callbacks[response.responseId];"
            + "if(cb){delete callbacks[response.responseId];cb(response.responseData);}}};"
            + "var event=document.createEvent('Events');event.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(event);"
            + "})();";

    private final WebView mWebView;
    /**
     * The thread the web view was set up on, where messages are handled.
     */
    private final Handler mHandler = new Handler(Looper.myLooper());
    private final WVJBHandler mMessageHandler;
    private final Map<String, WVJBHandler> mHandlers = new HashMap<>();
    private boolean mLogging;

    /**
     * Installs the bridge on webView, with messageHandler receiving the messages sent without a
     * handler name. Call it on the web view's thread; the caller still sets this client on the web
     * view.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WVJBWebViewClient(WebView webView, WVJBHandler messageHandler) {
        mWebView = webView;
        mMessageHandler = messageHandler;
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new JavascriptBridge(), INTERFACE_NAME);
    }

    /**
     * Logs every message and answer passing the bridge.
     */
    public void enableLogging() {
        mLogging = true;
    }

    /**
     * Routes the page's callHandler(handlerName, ...) to handler, replacing an earlier handler of
     * that name.
     */
    public void registerHandler(String handlerName, WVJBHandler handler) {
        mHandlers.put(handlerName, handler);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        executeJavascript(BRIDGE_SCRIPT);
    }

    /**
     * Hands one message of the page to its handler. A message naming no registered handler is
     * dropped, and so is text that is not a message.
     */
    private void dispatch(String messageJson) {
        log("received", messageJson);
        final JSONObject message;
        try {
            message = new JSONObject(messageJson);
        } catch (JSONException e) {
            Log.w(TAG, "not a bridge message: " + messageJson, e);
            return;
        }
        WVJBHandler handler = message.has("handlerName")
                ? mHandlers.get(message.optString("handlerName"))
                : mMessageHandler;
        if (handler == null) {
            Log.w(TAG, "no handler for " + messageJson);
            return;
        }
        Object data = message.isNull("data") ? null : message.opt("data");
        final String callbackId = message.optString("callbackId", null);
        handler.request(data, responseData -> {
            if (callbackId != null) {
                respond(callbackId, responseData);
            }
        });
    }

    private void respond(String callbackId, Object responseData) {
        JSONObject response = new JSONObject();
        try {
            response.put("responseId", callbackId);
            response.put("responseData", responseData == null ? JSONObject.NULL : responseData);
        } catch (JSONException e) {
            Log.w(TAG, "cannot answer with " + responseData, e);
            return;
        }
        log("answered", response.toString());
        executeJavascript("WebViewJavascriptBridge._handleResponse(" + response + ");");
    }

    private void executeJavascript(String script) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.evaluateJavascript(script, null);
        } else {
            mWebView.loadUrl("javascript:" + script);
        }
    }

    private void log(String action, String json) {
        if (mLogging) {
            Log.d(TAG, action + ": " + json);
        }
    }

    /**
     * The object the page calls. The web view calls it on a thread of its own, so each message is
     * handed on to the web view's thread.
     */
    private class JavascriptBridge {

        @JavascriptInterface
        public void postMessage(final String messageJson) {
            mHandler.post(() -> dispatch(messageJson));
        }
    }

    /**
     * Answers one message of the page.
     */
    public interface WVJBHandler {

        /**
         * data is the message's value (null when it has none); callback sends an answer back.
         */
        void request(Object data, WVJBResponseCallback callback);
    }

    /**
     * Sends a handler's answer back to the page; the page gets it only if it asked for one.
     */
    public interface WVJBResponseCallback {

        void callback(Object data);
    }
}
