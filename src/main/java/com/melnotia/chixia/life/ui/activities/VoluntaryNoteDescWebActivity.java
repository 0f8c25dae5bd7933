package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.DrillUtil;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.injections.components.DaggerVoluntaryServiceComponent;
import com.melnotia.chixia.life.injections.modules.VoluntaryModule;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.base.WVJBWebViewClient;

import timber.log.Timber;

/**
 * 志愿者服务须知 网页: the notes of the volunteer service, their page (notedesc, a path under the
 * app's web pages) opened for the current community and user. VoluntaryStyleWebActivity opens a
 * volunteer story the same way in its own layout.
 */
public class VoluntaryNoteDescWebActivity extends ToolBarActivity {

    private static final String TAG = VoluntaryNoteDescWebActivity.class.getSimpleName();

    static final String EXTRA_PAGE = "voluntary.page";

    /**
     * Not in the style page's layout: that page binds its own web view and puts it here.
     */
    @Nullable
    @Bind(R.id.voluntary_note_desc_web)
    WebView webView;
    private WVJBWebViewClient mWebViewClient;

    /**
     * @param page the notes' page (the service list's notedesc)
     */
    public static Intent getCallingIntent(Context context, String page) {
        Intent intent = new Intent(context, VoluntaryNoteDescWebActivity.class);
        intent.putExtra(EXTRA_PAGE, page);
        return intent;
    }

    private void initializeDependencyInjector() {
        DaggerVoluntaryServiceComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .voluntaryModule(new VoluntaryModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setupContentView();
        initializeDependencyInjector();
        setupUI();
    }

    /**
     * Shows the notes' layout and title; the style page shows its own.
     */
    protected void setupContentView() {
        setContentView(R.layout.activity_voluntary_note_desc_web);
        ButterKnife.bind(this);
        setToolbarTitle(R.string.voluntary_note_desc_web_title);
    }

    private void setupUI() {
        webView.getSettings().setJavaScriptEnabled(true);
        mWebViewClient = new WVJBWebViewClient(webView, (data, callback) -> {
        });
        mWebViewClient.enableLogging();
        mWebViewClient.registerHandler("jsToMobileCallBack", (data, callback) -> {
            try {
                DrillUtil.handleDrill(VoluntaryNoteDescWebActivity.this, data);
            } catch (Exception e) {
                Timber.w(e, "cannot drill into %s", data);
            }
        });
        webView.setWebViewClient(mWebViewClient);

        String page = getIntent().getStringExtra(EXTRA_PAGE);
        if (!TextUtils.isEmpty(page)) {
            String communityId = LifeApplication.getInstance().getCurrentCommunity().getCommunityid();
            String userId = LifeApplication.getInstance().getCurrentUser().getUid();
            String paramStr = String.format("?communityid=%s&userid=%s", communityId, userId);
            webView.loadUrl(Config.getAppHtmlUrl().concat(page).concat(paramStr));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
