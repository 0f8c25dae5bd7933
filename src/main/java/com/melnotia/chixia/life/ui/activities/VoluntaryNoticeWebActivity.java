/*
 * Loads the volunteer notice through VoluntaryNoticePresenter. onCreate binds the views, injects
 * the presenter, sets up the bridged web view and wires the button. It then attaches itself to the
 * presenter and asks for the detail. The presenter answers through render, which loads the notice
 * page for the current community and user and shows the enroll button, labelled by the sign-up
 * state. onRestart asks for the detail again, and resume, pause and destroy are passed on to the
 * presenter.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.DrillUtil;
import com.melnotia.chixia.life.data.entities.VoluntaryEnrolldoctResponse;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.injections.components.DaggerVoluntaryServiceComponent;
import com.melnotia.chixia.life.injections.modules.VoluntaryModule;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryNoticePresenter;
import com.melnotia.chixia.life.mvp.views.VoluntaryNoticeView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.base.WVJBWebViewClient;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 志愿者须知 网页: the notice a volunteer reads before signing up (dochtml, a path under the app's
 * web pages), with the button to the sign-up form. isenroll tells whether the user has signed up
 * already: "1" opens the form filled from the stored sign-up, anything else a new one.
 */
public class VoluntaryNoticeWebActivity extends ToolBarActivity implements VoluntaryNoticeView {

    private static final String TAG = VoluntaryNoticeWebActivity.class.getSimpleName();

    @Inject
    VoluntaryNoticePresenter mPresenter;

    @Bind(R.id.voluntary_notice_web)
    WebView webView;
    @Bind(R.id.voluntary_notice_web_enroll)
    Button mEnrollButton;
    private WVJBWebViewClient mWebViewClient;

    /**
     * The sign-up form's type: "1" edits the stored sign-up, "0" makes a new one.
     */
    private String enrollType;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, VoluntaryNoticeWebActivity.class);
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
        setContentView(R.layout.activity_voluntary_notice_web);
        // Views must be bound before setupUI and bindListener dereference them.
        ButterKnife.bind(this);
        initializeDependencyInjector();
        setupUI();
        bindListener();
        // Attaching comes before getDetail so that a result has a view to render into.
        mPresenter.attachView(this);
        mPresenter.getDetail();
    }

    private void setupUI() {
        setToolbarTitle(R.string.voluntary_notice_web_title);
        // The button stays hidden until render has set enrollType, so it cannot be pressed while
        // that field is still null.
        mEnrollButton.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        mWebViewClient = new WVJBWebViewClient(webView, (data, callback) -> {
        });
        mWebViewClient.enableLogging();
        mWebViewClient.registerHandler("jsToMobileCallBack", (data, callback) -> {
            try {
                // Handler errors are logged and swallowed so the notice stays open.
                DrillUtil.handleDrill(VoluntaryNoticeWebActivity.this, data);
            } catch (Exception e) {
                Timber.w(e, "cannot drill into %s", data);
            }
        });
        webView.setWebViewClient(mWebViewClient);
    }

    private void bindListener() {
        // throttleFirst passes the first click and ignores the rest for one second, so a double
        // tap opens the form only once.
        RxView.clicks(mEnrollButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> getNavigator().navigateToVoluntarySubmitActivity(getContext(), enrollType));
    }

    /**
     * Back from the sign-up form the notice is asked again, so the button follows the new state.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.getDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void render(VoluntaryEnrolldoctResponse data) {
        // An empty dochtml leaves the web view as it is, but the button below is still shown.
        if (!TextUtils.isEmpty(data.getDochtml())) {
            String communityId = LifeApplication.getInstance().getCurrentCommunity().getCommunityid();
            String userId = LifeApplication.getInstance().getCurrentUser().getUid();
            // Example: dochtml "/vol/notice.html", community "c1" and user "u9" load the base html
            // url plus "/vol/notice.html?communityid=c1&userid=u9".
            String paramStr = String.format("?communityid=%s&userid=%s", communityId, userId);
            webView.loadUrl(Config.getAppHtmlUrl().concat(data.getDochtml()).concat(paramStr));
        }
        // Only the exact string "1" counts as enrolled and gives the modify label. Null, "0" or
        // anything else gives enrollType "0" and the enroll label.
        boolean enrolled = "1".equals(data.getIsenroll());
        enrollType = enrolled ? "1" : "0";
        mEnrollButton.setText(enrolled ? R.string.voluntary_notice_web_modify : R.string.voluntary_notice_web_enroll);
        mEnrollButton.setVisibility(View.VISIBLE);
    }
}
