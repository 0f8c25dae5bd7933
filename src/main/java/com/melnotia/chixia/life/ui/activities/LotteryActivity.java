/*
 * Shows a lottery web page in a WebView and lets the page's scripts call back into the app through
 * a bridge client. onCreate inflates the layout and binds the views, then initView hides the
 * action bar, wires the two throttled clicks, configures the WebView and loads a URL built from
 * the current community id and user id. The handlers registered in MyWebViewClient pass drill data
 * to DrillUtil, show page messages in one reused dialog, and adjust the current user's points held
 * by LifeApplication.
 */
package com.melnotia.chixia.life.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.DrillUtil;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.data.entities.CommunityResponse;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.base.WVJBWebViewClient;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;
import timber.log.Timber;

public class LotteryActivity extends ToolBarActivity implements Drillable {
    private static final String TAG = "LotteryActivity";
    public final static String CURRENT_USER_INFO = "extra:current_user";
    public final static String CURRENT_COMMUNITY = "extra:current_community";



    private LifeApplication mApplication = null;

    @Bind(R.id.content_web)
    WebView mContentWeb;
    @Bind(R.id.back_img)
    ImageView mBackImg;
    @Bind(R.id.jump_history)
    TextView mJumpHistory;

    /**
     * Builds an explicit intent with no extras, because loadUrl reads the user and community from
     * LifeApplication instead.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, LotteryActivity.class);
        return intent;
    }

    /**
     * Must run after ButterKnife.bind, since it uses all three bound views. throttleFirst(1000 ms)
     * passes the first click and drops further ones for a second, so a double tap finishes the
     * activity or opens the history screen only once.
     */
    private void initView() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.hide();
        RxView.clicks(mBackImg).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(mJumpHistory).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        getNavigator().navigateToMyLotteryActivity(getContext());
                    }
                });
        // The WebView is configured before loadUrl so the bridge client is in place before the
        // first page starts loading.
        initWebView();
        loadUrl();
    }
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(){
        mContentWeb.setVerticalScrollBarEnabled(false);
        mContentWeb.setHorizontalScrollBarEnabled(false);
        mContentWeb.clearCache(true);
        mContentWeb.clearHistory();
        WebSettings webSettings = mContentWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mContentWeb.setWebChromeClient(new WebChromeClient());
        mWebViewClient = new MyWebViewClient(mContentWeb);
        mWebViewClient.enableLogging();
        mContentWeb.setWebViewClient(mWebViewClient);
    }
    private MyWebViewClient mWebViewClient;
    /**
     * Both results are dereferenced without checks, so a current community and a current user must
     * already be set in LifeApplication before this activity opens.
     */
    private void loadUrl(){
        CommunityResponse.Community communityToken = LifeApplication.getInstance().getCurrentCommunity();
        UserResponse user = LifeApplication.getInstance().getCurrentUser();
        mContentWeb.loadUrl(Config.getLotteryUrl(communityToken.getCommunityid(),user.getUid()));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(LotteryActivity.TAG);
        setContentView(R.layout.activity_lottery_web_view);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Created on the first alert message and reused afterwards; only its content is replaced.
     */
    private MaterialDialog dialog;

    /**
     * The base constructor gets a default handler with an empty body, so messages that reach it
     * are dropped. The three handlers below are keyed by the names the page's scripts call.
     */
    class MyWebViewClient extends WVJBWebViewClient {

        public MyWebViewClient(final WebView webView) {
            super(webView, new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {

                }
            });
            this.enableLogging();
            // Passes the raw data to DrillUtil; any exception is logged and swallowed so a bad
            // payload ends here.
            registerHandler("jsToMobileCallBack", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    try {
                        DrillUtil.handleDrill(LotteryActivity.this.getContext(), data);
                    } catch (Exception e) {
                        Timber.e(e, "Drill handling failed");
                    }

                }
            });
            registerHandler("jsToMobileAlertCallBack", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Takes the JSON field "value" as the message. Malformed JSON returns before
                    // any dialog is shown. If "value" is absent, message stays null and the dialog
                    // still shows.
                    String message = null;
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(data));
                        if (jsonObject.has("value")) {
                            message = jsonObject.getString("value");
                            if (!jsonObject.isNull("recordid")) jsonObject.getString("recordid");
                        }
                    }catch (JSONException e){
                        return;
                    }
                    if (dialog == null){
                        dialog = new MaterialDialog.Builder(LotteryActivity.this.getContext()).title("提示").content(message).build();
                    }
                    dialog.setContent(message);
                    dialog.show();
                }
            });
            registerHandler("jsToMobileIntegralCallBack", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Both counts default to 0 when their keys are absent. Example: integralnum
                    // "100", integraltotal "500", usenum 20, addnum 5 gives 85 and 505, so spent
                    // points lower only the balance while earned points raise both.
                    int usenum = 0, addnum = 0;
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(data));
                        if (jsonObject.has("usenum")) usenum = jsonObject.getInt("usenum");
                        if (jsonObject.has("addnum")) addnum = jsonObject.getInt("addnum");
                    }catch (JSONException e){
                        return;
                    }
                    UserResponse userInfoEntity = LifeApplication.getInstance().getCurrentUser();
                    // parseInt throws if either stored string is not a plain integer, and nothing
                    // here catches it.
                    int currentAssets = Integer.parseInt(userInfoEntity.getIntegralnum());
                    int integralTotal = Integer.parseInt(userInfoEntity.getIntegraltotal());
                    if (usenum > 0)currentAssets-=usenum;
                    if (addnum > 0){
                        currentAssets+=addnum;
                        integralTotal+=addnum;
                    }
                    userInfoEntity.setIntegralnum(String.valueOf(currentAssets));
                    userInfoEntity.setIntegraltotal(String.valueOf(integralTotal));
                    LifeApplication.getInstance().setCurrentUser(userInfoEntity);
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

    public static final String EXTRA_RID = "rid";

    /**
     * Returns an intent with no target component that carries only the record id under EXTRA_RID.
     */
    @Override
    public Intent makeDrillIntent(String rid) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RID, rid);
        return intent;
    }
}
