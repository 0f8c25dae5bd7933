/*
 * onCreate binds the web view; setupUI then fixes the title, enables JavaScript, wires the bridge
 * and the toolbar buttons, and finally loads the address from the intent. The back image and the
 * back key walk the page history before closing the screen.
 */
package com.melnotia.chixia.life.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.DrillUtil;
import com.melnotia.chixia.life.ui.base.WVJBWebViewClient;
import com.melnotia.chixia.life.ui.base.WebViewToolBarActivity;

import timber.log.Timber;

/**
 * The template page a drill of type 1029 opens (see DrillUtil): the page at "webview.url" under
 * the title "webview.title1"; without a title the page's own is shown. The page drills further
 * through jsToMobileCallBack.
 */
public class BestWebViewActivity extends WebViewToolBarActivity {

    private static final String TAG = BestWebViewActivity.class.getSimpleName();

    private static final String EXTRA_TITLE = "webview.title1";
    private static final String EXTRA_URL = "webview.url";

    @Bind(R.id.best_web_view)
    WebView webView;
    private WVJBWebViewClient mWebViewClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_best_web_view);
        ButterKnife.bind(this);
        setupUI();
    }

    private void setupUI() {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A title passed in wins: the page-title listener is installed only in the else branch, so
        // page titles never replace it.
        if (!TextUtils.isEmpty(title)) {
            setToolbarTitle(title);
        } else {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    super.onReceivedTitle(view, pageTitle);
                    if (!TextUtils.isEmpty(pageTitle)) {
                        setToolbarTitle(pageTitle);
                    }
                }
            });
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // Messages the page sends without a handler name end in this empty handler and are
        // dropped.
        mWebViewClient = new WVJBWebViewClient(webView, (data, callback) -> {
        });
        mWebViewClient.enableLogging();
        mWebViewClient.registerHandler("jsToMobileCallBack", (data, callback) -> {
            // Any exception from the drill is logged with its data and swallowed, so a message the
            // app cannot follow leaves the page running.
            try {
                DrillUtil.handleDrill(BestWebViewActivity.this, data);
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

        // A missing or empty address leaves the web view blank; both clients are set above, so the
        // first load is already observed.
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the key while history remains keeps the activity open; without history the
        // usual back handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
