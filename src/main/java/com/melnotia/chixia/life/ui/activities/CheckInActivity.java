package com.melnotia.chixia.life.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.data.entities.CommunityResponse;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

/**
 * 签到: the daily check-in for points. Like the lottery, it is one of the app's web pages, opened
 * for the current community and user; a drill of its type opens it too.
 */
public class CheckInActivity extends ToolBarActivity implements Drillable {

    @Bind(R.id.check_in_web)
    WebView mContentWeb;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CheckInActivity.class);
    }

    /**
     * The check-in page of a community for a user.
     */
    static String getCheckInUrl(String communityId, String userId) {
        return Config.getAppHtmlUrl() + "/checkin.html?communityid=" + communityId + "&userid=" + userId;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in);
        ButterKnife.bind(this);
        setToolbarTitle(R.string.check_in_title);
        WebSettings webSettings = mContentWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mContentWeb.setWebChromeClient(new WebChromeClient());
        mContentWeb.setWebViewClient(new WebViewClient());

        CommunityResponse.Community community = LifeApplication.getInstance().getCurrentCommunity();
        UserResponse user = LifeApplication.getInstance().getCurrentUser();
        mContentWeb.loadUrl(getCheckInUrl(community == null ? "" : community.getCommunityid(),
                user == null ? "" : user.getUid()));
    }

    @Override
    protected void onDestroy() {
        if (mContentWeb != null) {
            mContentWeb.destroy();
        }
        super.onDestroy();
    }

    /**
     * The page needs no id: the drill opens the same page for the list and the detail kinds.
     */
    @Override
    public Intent makeDrillIntent(String id) {
        return new Intent();
    }
}
