/*
 * Shows one notice as a web page and lets the user share it. onCreate reads the notice rid from
 * the intent, injects and attaches the presenter, and asks it for the notice. render then loads a
 * page URL built from the notice content and the current user and community. The page can call
 * back into the app through a JavaScript bridge handler, which opens another screen. The share
 * menu item builds a share action once and opens a board. The share action goes through the chosen
 * platform and reports the result in a toast.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.DrillUtil;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.data.entities.NoticeDetailResponse;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.injections.components.DaggerNoticeComponent;
import com.melnotia.chixia.life.injections.modules.NoticeModule;
import com.melnotia.chixia.life.mvp.presenters.NoticeDetailPresenter;
import com.melnotia.chixia.life.mvp.views.NoticeDetailView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.base.WVJBWebViewClient;

import javax.inject.Inject;

import timber.log.Timber;

public class NoticeDetailActivity extends ToolBarActivity implements NoticeDetailView, Drillable {
    private static final String TAG = NoticeDetailActivity.class.getSimpleName();
    @Inject
    NoticeDetailPresenter mNoticeDetailPresenter;
    @Bind(R.id.community_notice_web)
    WebView communityNoticeWeb;
    private WVJBWebViewClient mWebViewClient;
    /**
     * Platforms offered on the share board, in display order.
     */
    final SHARE_MEDIA[] displayList = new SHARE_MEDIA[]{
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.SINA, SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE};
    private ShareAction mShareAction;
    /**
     * Called when a board entry is picked. It relies on mShareAction, which is set before the
     * board opens.
     */
    private ShareBoardlistener shareBoardlistener = (snsPlatform, share_media) -> {
        mShareAction.setPlatform(share_media).share();
    };
    /**
     * Shows a short toast with the platform name for success, failure or cancel.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(NoticeDetailActivity.this, platform +" 分享成功啦", Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(NoticeDetailActivity.this , platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(NoticeDetailActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };


    public static final String EXTRA_RID = "rid";
    /**
     * Replaced in onCreate by the intent extra. It becomes null if the launching intent has no
     * EXTRA_RID.
     */
    private String rid = "";

    /**
     * Explicit intent without the rid extra. A caller must add EXTRA_RID or the presenter gets a
     * null rid.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, NoticeDetailActivity.class);
    }

    private void initializeDependencyInjector() {
        DaggerNoticeComponent.builder().activityModule(getActivityModule()).globalComponent(getGlobalComponent())
                .noticeModule(new NoticeModule())
                .build().inject(this);
    }

    private void setupUI() {
        ButterKnife.bind(this);
        setToolbarTitle("通知公告");
        // JavaScript must be on for the bridge handlers in HomeWebViewClient to work.
        communityNoticeWeb.getSettings().setJavaScriptEnabled(true);
        mWebViewClient = new HomeWebViewClient(communityNoticeWeb);
        mWebViewClient.enableLogging();
        communityNoticeWeb.setWebViewClient(mWebViewClient);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_notice_detail);
        // The rid is read before obtainData and before any share. Both the request and the share
        // URL use this value.
        rid = getIntent().getStringExtra(EXTRA_RID);
        initializeDependencyInjector();
        setupUI();
        mNoticeDetailPresenter.attachView(this);
        mNoticeDetailPresenter.obtainData(rid);

    }

    @Override
    public void render(NoticeDetailResponse message) {
        // Nothing loads when the notice has no content path. The page then stays blank.
        if(!TextUtils.isEmpty(message.getNcontent())){
            String userid = LifeApplication.getInstance().getCurrentUser().getUid();
            String communityid = LifeApplication.getInstance().getCurrentCommunity().getCommunityid();
            // Example: community "c9" and user "u3" give "?communityid=c9&userid=u3". This is
            // appended after the base HTML URL and the content path.
            String paramStr = String.format("?communityid=%s&userid=%s",communityid,userid);
            communityNoticeWeb.loadUrl(Config.getAppHtmlUrl().concat(message.getNcontent()).concat(paramStr));
        }
    }

    @Override
    public Intent makeDrillIntent(String id) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RID, id);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notice_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                // The share action is built on the first tap and reused afterward, so its target
                // URL keeps the rid read at creation.
                if(mShareAction==null){
                    mShareAction = new ShareAction(this)
                            .setDisplayList(displayList)
                            .withMedia(new UMImage(getContext(), R.drawable.logo_share))
                            .withText("通知公告")
                            .withTargetUrl(Config.getNoticeShareUrl(rid))
                            .setCallback(umShareListener)
                            .setShareboardclickCallback(shareBoardlistener);
                }
                mShareAction.open();
                break;
        }

        // The super call runs for every item, including share, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Bridge client for the notice page. The default handler ignores messages, and named handlers
     * are registered in the constructor.
     */
    class HomeWebViewClient extends WVJBWebViewClient {

        public HomeWebViewClient(WebView webView) {
            super(webView, (data, function) -> {
            });
            enableLogging();
            // page scripts ask the app to open a screen through this handler
            registerHandler("jsToMobileCallBack", (data, function) -> {
                // Failures from the page's data are logged and swallowed, so a bad message cannot
                // crash the screen.
                try {
                    DrillUtil.handleDrill(NoticeDetailActivity.this, data);
                } catch (Exception e) {
                    Timber.tag(TAG).e(e, "Could not open the screen asked for by the page: %s", data);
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
