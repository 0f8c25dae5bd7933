package com.melnotia.chixia.life.ui.widgets;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebViewClient that, when a page fails to load, shows a short notice in place of the system's
 * error page (which would expose the failing address).
 */
public class ErrorWebViewClient extends WebViewClient {

    private static final String ERROR_PAGE = "<html><body style=\"text-align:center;color:#999999;padding-top:40px\">"
            + "页面加载失败，请检查网络后重试</body></html>";

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Newer platforms route main-frame errors here too, through the default of the
        // request-based callback.
        view.stopLoading();
        view.loadDataWithBaseURL(null, ERROR_PAGE, "text/html", "utf-8", null);
    }
}
