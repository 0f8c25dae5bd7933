/*
 * Shows a fresh-food page in a WebView inside a toolbar activity with its own back and close
 * images. The page is either a URL passed in the intent or a default page built from the current
 * user's phone, community id and user id. onCreate reads the extras and sets the layout, then
 * setupUI binds the views, loads the page and installs the clients. Page titles replace the
 * toolbar title, and a JavaScript bridge handler hands page data to DrillUtil. The back image and
 * the hardware back key step back through WebView history before closing the activity.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.DrillUtil;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.ui.base.WVJBWebViewClient;
import com.melnotia.chixia.life.ui.base.WebViewToolBarActivity;

import timber.log.Timber;

/**
 * @描述 生鲜WebView
 */
public class NewFreshWebViewActivity extends WebViewToolBarActivity implements Drillable {
    private static final String TAG = NewFreshWebViewActivity.class.getSimpleName();
    /**
     * The same extra keys are used by makeIntent, makeDrillIntent and onCreate, so a change here
     * must be made in all three places.
     */
    private static final String EXTRA_URL = "webview.url";
    private static final String EXTRA_TITLE = "webview.title";
    private static final String EXTRA_DRILL = "webview.drill";

    private WVJBWebViewClient mWebViewClient;
    @Bind(R.id.web_view)
    WebView webView;
    private String url;
    private String title;
    private String communityId;
    private String userId;
    private String phone;
    @Bind(R.id.back_img)
    ImageView mBackImg;
    /**
     * These are static, so every instance of this activity shares them; makeDrillIntent reads them
     * into its extras.
     */
    private static String drillUrl;
    private static String drillTitle;

    /**
     * A null or empty title leaves the toolbar title unchanged, and a null or empty url makes
     * setupUI load the default foodShop page.
     */
    public static Intent makeIntent(Context ctx, String title, String url){
        Intent intent = new Intent(ctx, NewFreshWebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }
    @Override
    public Intent makeDrillIntent(String id) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TITLE, drillTitle);
        intent.putExtra(EXTRA_URL, drillUrl);
        intent.putExtra(EXTRA_DRILL, true);
        return  intent;
    }
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, NewFreshWebViewActivity.class);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before setupUI because setupUI chooses the title and page from them.
        url = getIntent().getStringExtra(EXTRA_URL);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        setContentView(R.layout.activity_new_webview);
        Timber.tag(TAG);
        setupUI();
    }

    private void setupUI() {
        // This must run before any use of webView or mBackImg, because both stay null until they
        // are bound.
        ButterKnife.bind(this);
        // This needs a current community and a current user; if either getter returns null,
        // setupUI throws here.
        communityId = LifeApplication.getInstance().getCurrentCommunity().getCommunityid();
        userId = LifeApplication.getInstance().getCurrentUser().getUid();
        phone = LifeApplication.getInstance().getCurrentUser().getPhone();
        if (title != null && title.length() > 0) {
            setToolbarTitle(title);
        }
        if (url != null && url.length()>0){
            webView.loadUrl(url);
        }else {
            // Values are inserted as they are. For example, phone 123, community 7 and user 42
            // give "/foodShop.do?phone=123&communityid=7&userid=42", which is appended to the
            // configured HTML base URL. A null value is written as "null".
            String paramStr = String.format("/foodShop.do?phone=%s&communityid=%s&userid=%s", phone, communityId, userId);
            webView.loadUrl(Config.getAppHtmlUrl() + paramStr);
        }

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String tit) {
                super.onReceivedTitle(view, tit);
                // An empty page title keeps the title already on the toolbar.
                if (!TextUtils.isEmpty(tit)){
                    setToolbarTitle(tit);
                }
            }
        };

        webView.setWebChromeClient(webChromeClient);
        // JavaScript must be on for the bridge handler registered in HomeWebViewClient to receive
        // messages.
        webView.getSettings().setJavaScriptEnabled(true);
        mWebViewClient = new HomeWebViewClient(webView);
        mWebViewClient.enableLogging();
        webView.setWebViewClient(mWebViewClient);
        // The close image always ends the activity, whatever the page history holds.
        getmClosedImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewFreshWebViewActivity.this.finish();
            }
        });
        getmBackImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without history, the back image behaves like the close image.
                if (webView.canGoBack()){
                    webView.goBack();
                }
                else {
                    finish();
                }
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The event is consumed after going back, so super never sees it and the activity stays
        // open. At the start of history the key falls through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            // 返回键退回
            webView.goBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This is an inner, non-static class, so its handler can pass the enclosing activity to
     * DrillUtil.
     */
    class HomeWebViewClient extends WVJBWebViewClient {

        // --------------------------------------------------------------------------------
        //
        // Public Constructors
        //
        // --------------------------------------------------------------------------------

        public HomeWebViewClient(WebView webView) {
            // The default handler does nothing, so only messages for named handlers have an
            // effect.
            super(webView, (data, jsCallback) -> {});
            enableLogging();
            // Failures in handleDrill are logged and swallowed, so a bad message cannot crash the
            // activity. jsCallback is never invoked.
            this.registerHandler("jsToMobileCallBack", (data, jsCallback) -> {
                try {
                    DrillUtil.handleDrill(NewFreshWebViewActivity.this, data);
                } catch (Exception e) {
                    Timber.e(e, "handleDrill failed");
                }
            });
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }


}
