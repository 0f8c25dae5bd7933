/*
 * Shows one of three fixed HTML pages, chosen by the intent's "type" extra, in a WebView with
 * JavaScript enabled. onCreate sets the layout and reads the type before setupUI runs. setupUI
 * binds the views, builds a query string from the current community and user ids, and picks the
 * toolbar title and page. It then installs a bridge client whose "jsToMobileCallBack" handler
 * passes page data to DrillUtil.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.DrillUtil;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.base.WVJBWebViewClient;

import timber.log.Timber;

public class WebViewActivity extends ToolBarActivity {

    private static final String TAG = WebViewActivity.class.getSimpleName();
    @Bind(R.id.web_view)
    WebView webView;
    private WVJBWebViewClient mWebViewClient;
    @Bind(R.id.back_img)
    ImageView mBackImg;


    /**
     * Replaced in onCreate by the intent extra, which is null when the caller did not add "type".
     */
    private String mType = "";

    /**
     * The returned intent has no "type" extra, so callers must add it or no page is loaded.
     */
    public static Intent getCallIntent(Context context) {
        Intent serviceoffice_intent = new Intent(context, WebViewActivity.class);
        return serviceoffice_intent;
    }

    private void setupUI() {
        ButterKnife.bind(this);

        mBackImg.setOnClickListener(v -> finish());

        /**
         * 按 type 加载 app 服务条款、常见问题或积分说明页面,
         * 地址后附 ?communityid=XXXX&userid=XXXX
         */

        String communityid = LifeApplication.getInstance().getCurrentCommunity().getCommunityid();
        String userid = LifeApplication.getInstance().getCurrentUser().getUid();

        // With communityid "12" and userid "7", this gives "?communityid=12&userid=7", appended to
        // the chosen page path.
        String paramStr = String.format("?communityid=%s&userid=%s", communityid, userid);

        // Comparing from the constant handles a null mType. An unmatched or missing type leaves
        // the title unset and loads nothing, while the settings below still apply.
        if ("Service".equals(mType)) {
            setToolbarTitle("服务协议");
            webView.loadUrl(Config.getAppHtmlUrl().concat("/generate/fixed/usernotice.html").concat(paramStr));
        } else if ("Question".equals(mType)) {
            setToolbarTitle("常见问题");
            webView.loadUrl(Config.getAppHtmlUrl().concat("/generate/fixed/commonproblem.html").concat(paramStr));
        } else if ("Integral".equals(mType)) {
            setToolbarTitle("积分说明");
            webView.loadUrl(Config.getAppHtmlUrl().concat("/generate/fixed/pointdesc.html").concat(paramStr));
        }

        // Page scripts reach the jsToMobileCallBack handler through the bridge, so JavaScript must
        // be on.
        webView.getSettings().setJavaScriptEnabled(true);
        mWebViewClient = new HomeWebViewClient(webView);
        mWebViewClient.enableLogging();
        webView.setWebViewClient(mWebViewClient);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_webview);

        // Must be read before setupUI, which chooses the page from mType.
        mType = getIntent().getStringExtra("type");
        Timber.tag(TAG);
        setupUI();
    }

    /**
     * 处理网页通过 jsToMobileCallBack 发来的跳转请求
     */
    class HomeWebViewClient extends WVJBWebViewClient {
        public HomeWebViewClient(WebView webView) {
            // The default handler given to the base class ignores its data and never calls
            // jsCallback.
            super(webView, (data, jsCallback) -> {
            });
            enableLogging();
            registerHandler("jsToMobileCallBack", (data, function) -> {
                // Any exception from DrillUtil is logged with the message data and then swallowed,
                // so a bad message from the page does not crash the activity.
                try {
                    DrillUtil.handleDrill(WebViewActivity.this, data);
                } catch (Exception e) {
                    Timber.tag(TAG).e(e, "jsToMobileCallBack handling failed, data: %s", data);
                }
            });
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
