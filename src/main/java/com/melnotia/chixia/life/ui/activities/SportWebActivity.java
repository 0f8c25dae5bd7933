/*
 * Shows one sport record page in a web view with JavaScript enabled, under a fixed toolbar title.
 * The intent's sportid is joined with the current community and user into the url loaded at
 * creation. Messages from the page's jsToMobileCallBack bridge handler go to
 * DrillUtil.handleDrill. The back key walks the web history before leaving the screen.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.DrillUtil;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.base.WVJBWebViewClient;

import timber.log.Timber;

/**
 * The page of one sport record of an event sign-up (its sportid), opened for the current community
 * and user.
 */
public class SportWebActivity extends ToolBarActivity {

    private static final String TAG = SportWebActivity.class.getSimpleName();

    private static final String EXTRA_SPORT_ID = "sportid";

    @Bind(R.id.sport_web)
    WebView webView;
    private WVJBWebViewClient mWebViewClient;

    /**
     * @param sportId the record to show; callers pass a non-empty one
     */
    public static Intent getCallingIntent(Context context, String sportId) {
        Intent intent = new Intent(context, SportWebActivity.class);
        intent.putExtra(EXTRA_SPORT_ID, sportId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_sport_web);
        // Binding must come after setContentView and before setupUI, which dereferences webView.
        ButterKnife.bind(this);
        setupUI();
    }

    private void setupUI() {
        setToolbarTitle(R.string.sport_web_title);
        webView.getSettings().setJavaScriptEnabled(true);
        mWebViewClient = new WVJBWebViewClient(webView, (data, callback) -> {
        });
        mWebViewClient.enableLogging();
        // Errors while handling are logged as warnings and dropped, and the page stays open.
        mWebViewClient.registerHandler("jsToMobileCallBack", (data, callback) -> {
            try {
                DrillUtil.handleDrill(SportWebActivity.this, data);
            } catch (Exception e) {
                Timber.w(e, "cannot drill into %s", data);
            }
        });
        webView.setWebViewClient(mWebViewClient);

        String communityId = LifeApplication.getInstance().getCurrentCommunity().getCommunityid();
        String userId = LifeApplication.getInstance().getCurrentUser().getUid();
        // The url is built in every case. Sportid "7", community "c1" and user "u9" give the base
        // html url plus "/sportrecord.html?sportid=7&communityid=c1&userid=u9". A missing extra
        // gives "sportid=null".
        String paramStr = String.format("/sportrecord.html?sportid=%s&communityid=%s&userid=%s",
                getIntent().getStringExtra(EXTRA_SPORT_ID), communityId, userId);
        webView.loadUrl(Config.getAppHtmlUrl() + paramStr);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only when the web view went back a page; otherwise the superclass decides.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
