/*
 * Shows a web page in a toolbar screen and lets the page open native screens through a JavaScript
 * bridge. makeIntent packs a title and URL as extras. onCreate reads them and sets the layout,
 * then setupUI binds the views, loads the given URL or a rental-house page built from the current
 * user and community, and installs the chrome and bridge clients. The toolbar title follows the
 * page's own title once one arrives. Back navigation walks the web history before closing the
 * screen.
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

public class NewLifeHomeActivity extends WebViewToolBarActivity implements Drillable {

    private static final String TAG = NewLifeHomeActivity.class.getSimpleName();

    /**
     * These extra keys are shared by makeIntent, makeDrillIntent and onCreate, so a change must be
     * made in all three places.
     */
    private static final String EXTRA_TITLE = "webview.title";
    private static final String EXTRA_URL ="webview.url";
    private static final String EXTRA_DRILL = "webview.drill";

    /**
     * These fields are static, so every instance shares them. In this class only makeDrillIntent
     * reads them.
     */
    private static String title1;
    private static String url1;

    @Bind(R.id.web_view)
    WebView webView;

    @Bind(R.id.back_img)
    ImageView mBackImg;

    private String title;
    private String url;
    private WVJBWebViewClient mWebViewClient;
    private String communityId;
    private String userId;
    private String phone;

    public static Intent makeIntent(Context ctx, String title, String url){
        Intent intent=new Intent(ctx, NewLifeHomeActivity.class);
        intent.putExtra(EXTRA_TITLE,title);
        intent.putExtra(EXTRA_URL,url);
        return  intent;
    }

    /**
     * Builds an Intent with no target class. It carries title1, url1 and a drill flag of true
     * under the same keys makeIntent uses.
     */
    @Override
    public Intent makeDrillIntent(String id) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TITLE, title1);
        intent.putExtra(EXTRA_URL, url1);
        intent.putExtra(EXTRA_DRILL, true);
        return intent;
    }

    /**
     * This Intent has no extras, so url and title stay null in onCreate and setupUI opens the
     * default page.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, NewLifeHomeActivity.class);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(EXTRA_URL);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        // The layout must be set before setupUI, because ButterKnife.bind looks the views up in
        // it.
        setContentView(R.layout.activity_new_webview);
        // Timber.tag applies only to the next log call made on this thread.
        Timber.tag(TAG);
        setupUI();
    }

    private void setupUI() {
        ButterKnife.bind(this);

        // These values feed only the default URL. They assume a current community and user exist
        // when the screen opens.
        communityId = LifeApplication.getInstance().getCurrentCommunity().getCommunityid();
        userId = LifeApplication.getInstance().getCurrentUser().getUid();
        phone = LifeApplication.getInstance().getCurrentUser().getPhone();

        // A null or empty title leaves the toolbar as it is until the page reports its own title.
        if(title!=null && title.length()>0){
            setToolbarTitle(title);
        }
        if (url != null && url.length()>0) {
            webView.loadUrl(url);
        } else {
            // no URL given: open the default page for the current user and community
            String paramStr = String.format("/rentalHouse/rentalpage.html?phone=%s&communityid=%s&userid=%s",phone,communityId,userId);
            // For example, phone "p", community "c" and user "u" give Config.getAppHtmlUrl()
            // followed by "/rentalHouse/rentalpage.html?phone=p&communityid=c&userid=u". A null
            // value is formatted as "null".
            webView.loadUrl(Config.getAppHtmlUrl() + paramStr);
        }
        // Each non-empty page title replaces the toolbar title, including one passed in the
        // extras.
        WebChromeClient webChromeClient = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title)
            {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    setToolbarTitle(title);
                }
            }
        };

        webView.setWebChromeClient( webChromeClient);

        // JavaScript must be on for the page to reach the handlers registered on the bridge
        // client.
        webView.getSettings().setJavaScriptEnabled( true);
        mWebViewClient = new HomeWebViewClient(webView);
        mWebViewClient.enableLogging();
        webView.setWebViewClient(mWebViewClient);

        getmClosedImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewLifeHomeActivity.this.finish();
            }
        });
        // The back image steps back one page in the web history and closes the screen only when
        // there is no history left.
        getmBackImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                }else {
                    finish();
                }
            }
        });
    }

    /**
     * The hardware back key goes back in the web history while there is one. In that case it skips
     * super, so the activity stays open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }





    /**
     * A bridge client whose default handler ignores the data. Requests named "jsToMobileCallBack"
     * are routed to DrillUtil.
     */
    class HomeWebViewClient extends WVJBWebViewClient {

        public HomeWebViewClient(WebView webView) {
            super(webView, new WVJBWebViewClient.WVJBHandler() {
                @Override
                public void request(Object data, WVJBWebViewClient.WVJBResponseCallback javascriptCallback) {

                }
            });
            enableLogging();
            // the page calls this handler to drill into a native screen
            registerHandler("jsToMobileCallBack", new WVJBWebViewClient.WVJBHandler() {
                @Override
                public void request(Object data, WVJBWebViewClient.WVJBResponseCallback javascriptCallback) {
                    try {
                    // Any exception is caught and logged, so a bad payload leaves the page open
                    // instead of crashing the screen.
                    DrillUtil.handleDrill(NewLifeHomeActivity.this, data);
                    } catch (Exception e) {
                        Timber.e(e, "drill navigation failed for data: %s", data);

                    }
                }
            });
        }

        /**
         * This override and shouldOverrideUrlLoading only call super, so the bridge client's own
         * behaviour stays in force.
         */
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
