/*
 * Shows one shop page about a product in a web view with JavaScript enabled. The intent carries
 * the page path and the product id, and setupUI joins them with the current community and user
 * into the url it loads. The toolbar title follows the page's own title. Messages the page sends
 * through the jsToMobileCallBack bridge handler go to DrillUtil.handleDrill. Both the toolbar back
 * image and the back key walk the web history first, and they leave the screen only when no
 * history remains.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.DrillUtil;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.ui.base.WVJBWebViewClient;
import com.melnotia.chixia.life.ui.base.WebViewToolBarActivity;

import timber.log.Timber;

/**
 * 商城网页: a page of the shop about one product, such as its purchase consultations
 * ("/shopProd/consultationList.html") or its reviews ("/shopProd/feedbackList.html"), opened for
 * the current community and user and titled by the page.
 */
public class ShopWebViewActivity extends WebViewToolBarActivity {

    private static final String TAG = ShopWebViewActivity.class.getSimpleName();

    private static final String EXTRA_PAGE = "shopweb.page";
    private static final String EXTRA_PROD_ID = "shopweb.prodid";

    @Bind(R.id.shop_web_view)
    WebView webView;
    private WVJBWebViewClient mWebViewClient;

    /**
     * @param page   the page's path under the app's web pages, e.g. "/shopProd/feedbackList.html"
     * @param prodId the product the page is about
     */
    public static Intent getCallingIntent(Context context, String page, String prodId) {
        Intent intent = new Intent(context, ShopWebViewActivity.class);
        intent.putExtra(EXTRA_PAGE, page);
        intent.putExtra(EXTRA_PROD_ID, prodId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_shop_web_view);
        // Binding must follow setContentView, since the views are looked up in the content just
        // set. It must also come before setupUI, which uses webView.
        ButterKnife.bind(this);
        setupUI();
    }

    private void setupUI() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A null or empty title keeps whatever title the toolbar already has.
                if (!TextUtils.isEmpty(title)) {
                    setToolbarTitle(title);
                }
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        mWebViewClient = new WVJBWebViewClient(webView, (data, callback) -> {
        });
        mWebViewClient.enableLogging();
        // A failure while handling the page's data is logged as a warning and swallowed, so a bad
        // message does not close the screen.
        mWebViewClient.registerHandler("jsToMobileCallBack", (data, callback) -> {
            try {
                DrillUtil.handleDrill(ShopWebViewActivity.this, data);
            } catch (Exception e) {
                Timber.w(e, "cannot drill into %s", data);
            }
        });
        webView.setWebViewClient(mWebViewClient);

        getmClosedImage().setOnClickListener(v -> finish());
        // Unlike the close image, the back image first steps back through pages opened inside the
        // web view.
        getmBackImage().setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });

        String page = getIntent().getStringExtra(EXTRA_PAGE);
        // Without a page path nothing is loaded, and the web view stays blank.
        if (!TextUtils.isEmpty(page)) {
            String communityId = LifeApplication.getInstance().getCurrentCommunity().getCommunityid();
            String userId = LifeApplication.getInstance().getCurrentUser().getUid();
            // Example: page "/shopProd/feedbackList.html", product "12", community "c1" and user
            // "u9" load the base html url followed by
            // "/shopProd/feedbackList.html?prodid=12&communityid=c1&userid=u9". A missing product
            // id appears as "null".
            String paramStr = String.format("?prodid=%s&communityid=%s&userid=%s",
                    getIntent().getStringExtra(EXTRA_PROD_ID), communityId, userId);
            webView.loadUrl(Config.getAppHtmlUrl().concat(page).concat(paramStr));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key while history remains keeps the activity open. Otherwise the
        // superclass handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
