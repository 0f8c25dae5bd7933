/*
 * The page address travels in the intent under EXTRA_URL, put there by getCallingIntent or
 * makeDrillIntent. onCreate binds the web view, and setupUI wires the title listener, the
 * JavaScript bridge and the toolbar buttons before loading that address. The back image and the
 * back key both step back through the page history and close the screen only when none is left.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.DrillUtil;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.ui.base.WVJBWebViewClient;
import com.melnotia.chixia.life.ui.base.WebViewToolBarActivity;

import timber.log.Timber;

/**
 * A web module of the home page (or a drilled page): shows the page at the given address, titled
 * by the page itself. The page drills into native screens through jsToMobileCallBack.
 */
public class AllHtmlActivity extends WebViewToolBarActivity implements Drillable {

    private static final String TAG = AllHtmlActivity.class.getSimpleName();

    private static final String EXTRA_URL = "webview.url";

    @Bind(R.id.all_html_web)
    WebView webView;
    private WVJBWebViewClient mWebViewClient;

    /**
     * @param url the full address of the page
     */
    public static Intent getCallingIntent(Context context, String url) {
        Intent intent = new Intent(context, AllHtmlActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    /**
     * The drilled id is the page: a full address, or a path under the app's web pages.
     */
    @Override
    public Intent makeDrillIntent(String id) {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(id)) {
            intent.putExtra(EXTRA_URL, URLUtil.isNetworkUrl(id) ? id : Config.getAppHtmlUrl() + id);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_all_html);
        ButterKnife.bind(this);
        setupUI();
    }

    private void setupUI() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    setToolbarTitle(title);
                }
            }
        });
        // The page scripts and the bridge set up next both need JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        // Messages the page sends without a handler name reach this empty handler and are dropped.
        mWebViewClient = new WVJBWebViewClient(webView, (data, callback) -> {
        });
        mWebViewClient.enableLogging();
        mWebViewClient.registerHandler("jsToMobileCallBack", (data, callback) -> {
            // Any exception from the drill is logged with its data and swallowed, so a message the
            // app cannot follow does not end the screen.
            try {
                DrillUtil.handleDrill(AllHtmlActivity.this, data);
            } catch (Exception e) {
                Timber.w(e, "cannot drill into %s", data);
            }
        });
        webView.setWebViewClient(mWebViewClient);

        getmClosedImage().setOnClickListener(v -> finish());
        getmBackImage().setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });

        // Loading comes last, after both clients are set, so the first page already reports its
        // title and can call the bridge.
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity stays open while the page still has
        // history.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
