/*
 * Home screen fragment for the current community, acting as the view side of HomePresenter.
 * onCreate reads the current community from LifeApplication, injects the presenter, and listens on
 * RxBus for a community-bound event. onViewCreated sets up the web view and click handlers, then
 * asks the presenter for data on the first load only. The presenter answers through render, which
 * fills the banner, the paged module grid, the butler phone list, the notice flipper and an HTML
 * page, and through showNum and onCheckVersionSuccess. A community change, coming from an activity
 * result or the bus event, reloads everything only when the community ID differs from
 * mCommunityId.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.Bind;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Constants;
import com.melnotia.chixia.life.common.DrillUtil;
import com.melnotia.chixia.life.data.entities.BannerResponse;
import com.melnotia.chixia.life.data.entities.CommunityResponse;
import com.melnotia.chixia.life.data.entities.HomeComponentResponse;
import com.melnotia.chixia.life.data.entities.HomeMessageNumResponse;
import com.melnotia.chixia.life.data.entities.ModuleResponse;
import com.melnotia.chixia.life.data.entities.VersionResponse;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.entities.HomeEntity;
import com.melnotia.chixia.life.events.CommunityBuindEvent;
import com.melnotia.chixia.life.events.CommunityChangedEvent;
import com.melnotia.chixia.life.events.MainActivityInit;
import com.melnotia.chixia.life.injections.components.HomeComponent;
import com.melnotia.chixia.life.mvp.presenters.HomePresenter;
import com.melnotia.chixia.life.mvp.views.HomeView;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.adapters.HomeModuleViewPagerAdapter;
import com.melnotia.chixia.life.ui.adapters.ModuleGridAdapter;
import com.melnotia.chixia.life.ui.base.BaseFragment;
import com.melnotia.chixia.life.ui.base.WVJBWebViewClient;
import com.melnotia.chixia.life.ui.widgets.NoScrollGridView;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.commons.OSSFileHelper;
import com.melnotia.commons.RxBus;
import com.melnotia.commons.UpdateManager;
import com.melnotia.library.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class HomeFragment extends BaseFragment implements HomeView {

    private static final String TAG = HomeFragment.class.getSimpleName();

    public static final String SLIDER_EXTRA = "extra";

    private static final String EXTRA_BANNER_DATA = "extra.banner.data";

    /**
     * Milliseconds between automatic banner page turns; passed to startTurning in renderBanner and
     * onResume.
     */
    private static final int CYClE_DELAY = 3000;

    /**
     * Request codes for the community list and bind-room screens. onActivityResult sends an OK
     * result for either of them to onCommunityChanged.
     */
    private static final int REQ_CODE_CHANGE_COMMUNITY = 0x10;

    private static final int REQ_CODE_BUIND_COMMUNITY = 0x20;

    private static final String EXTRA_BANNER2_DATA = "extra.banner2.data";

    /**
     * Fields filled by HomeFragment$$ViewBinder from these resource IDs; they are null between
     * unbind and the next bind.
     */
    @Bind(R.id.scroll_view)
    ScrollView mScrollView;

    @Bind(R.id.tool_bar_title)
    TextView mToolBarTitle;

    @Bind(R.id.id_tool_bar)
    Toolbar mIdToolBar;

    @Bind(R.id.slider_banner)
    ConvenientBanner mSliderBanner;

    @Bind(R.id.module_viewpager)
    ViewPager mModuleViewpager;

    @Bind(R.id.tel_img)
    ImageView mTelImg;

    @Bind(R.id.lottery_img)
    ImageView mLotteryImg;

    @Bind(R.id.home_webview)
    WebView mHomeWebView;

    @Bind(R.id.message_iv)
    ImageView mMessageIv;

    @Bind(R.id.home_notice_vf)
    ViewFlipper mHomeNoticeVf;

    @Bind(R.id.home_notice_container)
    LinearLayout mHomeNoticeContainer;

    @Bind(R.id.home_notice_iv)
    ImageView mHomeNoticeIv;

    /**
     * Community phone number, set in onCreate and onCommunityChanged. It is read when the
     * bind-room prompt is built, as its content text, neutral button label and call target.
     */
    public static String mCommunityTel;

    @Inject
    HomePresenter mPresenter;

    @Inject
    OSSFileHelper mOssFileHelper;
    private WVJBWebViewClient mWebViewClient;

    private HomeModuleViewPagerAdapter homeModuleViewPagerAdapter;

    private List<View> moduleViewList;

    /**
     * Butler numbers as "housecode:tel" strings, rebuilt by renderOther and shown as dialog items
     * by the phone button.
     */
    private List<String> phoneNos;

    private CommunityResponse.Community community;

    /**
     * Kept so banner clicks can map a page position back to its banner, and so onResume can tell
     * whether there is more than one page to turn.
     */
    private List<BannerResponse.Banner> bannerList;
    private Subscription subscription;

    private String mCommunityId;
    /**
     * Set by render after the first full load. Because the instance is retained, it survives view
     * recreation: later onViewCreated calls skip the initial loads, and onResume refreshes only
     * the message count.
     */
    private boolean hasLoaded = false;
    private MaterialDialog mCallDialog;

    /**
     * Must run before mPresenter or mOssFileHelper is used; onCreate calls it before any view
     * setup touches them.
     */
    private void initializeDependencyInjector() {
        getComponent(HomeComponent.class).inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupUI() {
        setToolbarTitle((community != null) ? community.getCommunityname() : "");
        mHomeWebView.getSettings().setJavaScriptEnabled(true);
        mHomeWebView.setWebChromeClient(new WebChromeClient());
        // HomeWebViewClient registers the JavaScript bridge handler; it has to be set on the
        // WebView before loadUrl runs in render.
        mWebViewClient = new HomeWebViewClient(mHomeWebView);
        mWebViewClient.enableLogging();
        mHomeWebView.setWebViewClient(mWebViewClient);
    }

    /**
     * The right-hand compound drawable (third argument) puts a down arrow after the title, since
     * tapping the title opens the community list.
     */
    private void setToolbarTitle(String title) {
        mToolBarTitle.setText(title);
        mToolBarTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_down, 0);
    }

    /**
     * Each click stream uses throttleFirst(1000 ms): the first tap passes, and further taps within
     * the next second are dropped, so a double tap opens one screen.
     */
    private void bindListener() {

        // 拨打电话
        RxView.clicks(mTelImg).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {

            // With no butler numbers loaded yet, or none returned, a toast is shown instead of an
            // empty dialog.
            if (null == phoneNos || phoneNos.size() == 0) {
                Toast.makeText(getContext(), "暂无管家电话", Toast.LENGTH_SHORT).show();
                return;
            }

            // Built lazily and reused. renderOther and onViewCreated null it, so the next tap
            // rebuilds it with the current phoneNos.
            if (null == mCallDialog) {
                mCallDialog = new MaterialDialog.Builder(getContext())
                        .title("管家电话")
                        .items(phoneNos)
                        .itemsCallback((dialog, itemView, which, text) -> openTelephoneDial(text))
                        .cancelable(true)
                        .build();
            }

            mCallDialog.show();

        });

        // 开启抽奖
        RxView.clicks(mLotteryImg).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // 开启抽奖
            getNavigator().navigateToLotteryActivity(getContext());
        });

        RxView.clicks(mMessageIv).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // 跳至消息中心
            getNavigator().navigateToMessageBoxActivity(getContext());
        });

        // 切换社区
        RxView.clicks(mToolBarTitle).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // 选择社区
            getNavigator().navigateToCommunityListActivity(HomeFragment.this,
                    getContext(), REQ_CODE_CHANGE_COMMUNITY);
        });
        RxView.clicks(mHomeNoticeIv).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // 通知
            getNavigator().navigateToNoticeActivity(getActivity());
        });
    }

    /**
     * Example: communityId "12" and userId "7" give Config.getAppHtmlUrl() +
     * "/apphome2-1-0.html?communityid=12&userid=7". Clearing the cache first makes a community
     * switch fetch the page afresh.
     */
    private void loadUrl(String communityId, String userId) {
        // /apphome2-1-0.html?communityid=1&userid=1
        String paramStr = String.format("/apphome2-1-0.html?communityid=%s&userid=%s",
                communityId, userId);
        mHomeWebView.clearCache(true);
        mHomeWebView.loadUrl(Config.getAppHtmlUrl() + paramStr);
    }

    /**
     * Bind-room prompt shared by banner clicks and module clicks. It is reset on view creation and
     * on community change so it is rebuilt with the current mCommunityTel.
     */
    private MaterialDialog showPromptDialog;

    /**
     * 拨打电话
     */
    private void openTelephoneDial(CharSequence telNo) {
        // Items have the form "housecode:tel". The text is split on ":" and the second field is
        // dialed, so "A-101:88886666" dials 88886666. Text without a colon is dialed whole.
        // ACTION_DIAL only opens the dialer with the number filled in.
        String itemText = telNo.toString();
        if (itemText.contains(":")) {
            String[] data = itemText.split(":");
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data[1]));
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telNo));
            startActivity(intent);
        }
    }

    /**
     * 广告轮播
     */
    private void renderBanner(BannerResponse bannerResponse) {

        // Hidden and stopped first, so a response with no banners leaves the banner hidden and
        // idle rather than showing stale pages.
        mSliderBanner.setVisibility(View.GONE);
        mSliderBanner.stopTurning();

        if (null == bannerResponse.getBanners() || bannerResponse.getBanners().size() <= 0) {
            return;
        }

        mSliderBanner.setVisibility(View.VISIBLE);

        // A single page is shown without auto-turning; only two or more pages start the
        // CYClE_DELAY cycle.
        if (bannerResponse.getBanners().size() > 1) {
            // 开始自动翻页
            mSliderBanner.startTurning(CYClE_DELAY);
        }

        // 加载图片
        bannerList = bannerResponse.getBanners();
        // The ConvenientBanner creates one NetImageHolderView per page from this factory. The
        // click position indexes bannerList, which is the same list passed as the pages.
        mSliderBanner.setPages(() -> new NetImageHolderView(), bannerResponse.getBanners())
                .setPageIndicator(new int[]{R.drawable.indicator_selected, R.drawable.indicator_unselected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener((position) -> {

                    BannerResponse.Banner item = bannerList.get(position);

                    if (null != item) {
                        try {

                            // A banner with drillvalidate "1" shown while the current community's
                            // isbound is "N" (any case) opens the bind-room prompt. Every other
                            // click is handed to DrillUtil with the banner's type, kind and ID.
                            if ("1".equals(item.getDrillvalidate()) &&
                                    community != null &&
                                    community.getIsbound().equalsIgnoreCase("N")) {// 未绑定房号

                                // The content and button texts capture mCommunityTel when the
                                // dialog is built. That is why onCommunityChanged drops the cached
                                // dialog.
                                if (null == showPromptDialog) {
                                    showPromptDialog = new MaterialDialog.Builder(getContext())
                                            .title("房号绑定")
                                            .content("此功能仅对业主开放，请绑定房号。如有疑问请拨打:".concat(mCommunityTel))
                                            .negativeText("取消")
                                            .neutralText(mCommunityTel)
                                            .positiveText("确认")
                                            .onNegative((dialog, which) -> {
                                                dialog.dismiss();
                                            })
                                            .onNeutral((dialog, which) -> {
                                                // ACTION_CALL places the call directly instead of
                                                // opening the dialer, which Android only allows with
                                                // the CALL_PHONE permission.
                                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mCommunityTel));
                                                startActivity(intent);
                                            })
                                            .onPositive((dialog, which) -> {
                                                // Started for a result, so a successful bind comes
                                                // back through onActivityResult with
                                                // REQ_CODE_BUIND_COMMUNITY and reloads the page.
                                                getNavigator().navigateToBindCommunityActivity(HomeFragment.this, getContext(), REQ_CODE_BUIND_COMMUNITY);
                                            }).build();
                                }

                                showPromptDialog.show();

                            } else {
                                DrillUtil.handleDrill(getActivity(), item.getBannertype(), item.getBannerkind(), item.getBannerid());
                            }

                        } catch (Exception e) {
                            // Any exception from the drill-down is logged, so a bad banner entry
                            // does not crash the tap handler.
                            Log.e(TAG, e.getMessage(), e);
                        }
                    }

                });

    }

    /**
     * ConvenientBanner calls createView once per page and UpdateUI with that page's banner. The
     * ImageView is therefore kept per holder, not shared between pages.
     */
    public class NetImageHolderView implements Holder<BannerResponse.Banner> {

        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, BannerResponse.Banner data) {
            AlbumDisplayUtils.displayBigBannerAlbumFromCDN(imageView, data.getBannerphoto());
        }
    }

    /**
     * 集合菜单
     */
    private void renderModule(ModuleResponse moduleResponse) {

        // 集合菜单
        List<ModuleResponse.Module> moduleList = moduleResponse.getModules();

        // An empty or null module list leaves the pager's current adapter and pages unchanged.
        if (null != moduleList && moduleList.size() > 0) {

            // 每8个一分页码
            float v = moduleList.size() / 8.0f;
            // Modules are split into pages of eight. For example, 10 modules give 10 / 8.0 = 1.25,
            // rounded up to 2 pages: page 0 gets subList(0, 8) and page 1 gets subList(8, 10).
            int pagerNumber = (int) Math.ceil(v);

            moduleViewList = new ArrayList<>(pagerNumber);
            for (int i = 0; i < pagerNumber; i++) {
                NoScrollGridView view = new NoScrollGridView(getContext());
                // Four columns means a full page of eight shows as two rows.
                view.setNumColumns(4);
                view.setBackgroundColor(Color.WHITE);
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(layoutParams);
                ModuleGridAdapter moduleGridAdapter = new ModuleGridAdapter(moduleList.subList(i * 8, Math.min((i + 1) * 8, moduleList.size())), getActivity(), mOssFileHelper);
                view.setAdapter(moduleGridAdapter);
                // Each page gets its own listener instance; the clicked module is read from that
                // page's adapter, so positions are relative to the page.
                view.setOnItemClickListener(new OnModuleGridViewItemClickListener());
                moduleViewList.add(view);
            }

            homeModuleViewPagerAdapter = new HomeModuleViewPagerAdapter(moduleViewList);
            mModuleViewpager.setAdapter(homeModuleViewPagerAdapter);
        }

    }

    /**
     * 其他数据
     */
    private void renderOther(HomeComponentResponse homeComponentResponse) {

        // 获取管家的电话号码
        phoneNos = new ArrayList<>();
        // Dropping the cached call dialog makes the next phone tap rebuild it from the new
        // phoneNos.
        mCallDialog = null;
        if (null != homeComponentResponse.getButlertellist() && homeComponentResponse.getButlertellist().size() > 0) {

            List<HomeComponentResponse.Butlertellist> butlerList = homeComponentResponse.getButlertellist();

            for (HomeComponentResponse.Butlertellist item : butlerList) {
                // Stored as housecode + ":" + phone, the form openTelephoneDial splits on.
                phoneNos.add(item.getHousecode().concat(":").concat(item.getButlertel()));
            }
        }

        // 公告信息
        mHomeNoticeVf.removeAllViews();
        // Hidden until at least one notice is present; the flipper's old views are removed first,
        // so repeated renders do not pile up entries.
        mHomeNoticeContainer.setVisibility(View.GONE);
        if (null != homeComponentResponse.getNoticelist() && homeComponentResponse.getNoticelist().size() > 0) {
            mHomeNoticeContainer.setVisibility(View.VISIBLE);
            List<HomeComponentResponse.Noticelist> noticeList = homeComponentResponse.getNoticelist();
            for (HomeComponentResponse.Noticelist entity : noticeList) {
                TextView textView = new TextView(getActivity());
                textView.setTextAppearance(getContext(), R.style.TextAppearance_Custom1_Medium);
                // The notice object rides on the view's tag, so the shared click lambda can find
                // which notice was tapped.
                textView.setTag(entity);
                textView.setOnClickListener(v -> {

                    HomeComponentResponse.Noticelist notice = (HomeComponentResponse.Noticelist) v.getTag();
                    try {
                        DrillUtil.handleDrill(getActivity(), notice.getModuletype(), notice.getModuletkind(), notice.getModuleid());
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage(), e);
                    }
                });

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(entity.getNtitle());

                // ntype "0" to "5" colors the first four characters of the title, each type with
                // its own color. Any other type leaves the title uncolored.
                if ("0".equals(entity.getNtype())) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.rgb(0x72, 0xAE, 0xF4)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if ("1".equals(entity.getNtype())) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.rgb(0xFF, 0xAB, 0x60)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if ("2".equals(entity.getNtype())) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.rgb(0xFB, 0x6F, 0x71)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if ("3".equals(entity.getNtype())) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.rgb(0x36, 0xD0, 0x75)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if ("4".equals(entity.getNtype())) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.rgb(0xB2, 0x9A, 0xFF)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if ("5".equals(entity.getNtype())) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.rgb(0xFE, 0xC7, 0x51)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                textView.setText(spannableStringBuilder);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
                textView.setLayoutParams(layoutParams);
                mHomeNoticeVf.addView(textView);
            }

            // The flipper cycles through the notice TextViews, using the bottom-to-top animations
            // for each change.
            mHomeNoticeVf.setInAnimation(getActivity(), R.anim.in_bottomtop);
            mHomeNoticeVf.setOutAnimation(getActivity(), R.anim.out_bottomtop);
            // 开启轮播
            mHomeNoticeVf.startFlipping();
        }


    }

    /**
     * The current community is re-read from LifeApplication on every click, and the community
     * field is updated with it. Only then is the bind requirement checked.
     */
    class OnModuleGridViewItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ModuleResponse.Module module = (ModuleResponse.Module) parent.getItemAtPosition(position);

            community = LifeApplication.getInstance().getCurrentCommunity();
            // Modules with isvalidate "Y" require a bound room; for an unbound community they show
            // the shared prompt instead of opening.
            if ("Y".equals(module.getIsvalidate()) &&
                    community != null && community.getIsbound().equalsIgnoreCase("N")) {// 未绑定房号

                if (null == showPromptDialog) {
                    showPromptDialog = new MaterialDialog.Builder(getContext())
                            .title("房号绑定")
                            .content("此功能仅对业主开放，请绑定房号。如有疑问请拨打:".concat(mCommunityTel))
                            .negativeText("取消")
                            .neutralText(mCommunityTel)
                            .positiveText("确认")
                            .onNegative((dialog, which) -> {
                                dialog.dismiss();
                            })
                            .onNeutral((dialog, which) -> {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mCommunityTel));
                                startActivity(intent);
                            })
                            .onPositive((dialog, which) -> {
                                getNavigator().navigateToBindCommunityActivity(HomeFragment.this, getContext(), REQ_CODE_BUIND_COMMUNITY);
                            }).build();
                }

                showPromptDialog.show();
            } else {
                // The module's classname chooses the screen; an unrecognized classname only shows
                // a "not yet available" toast.
                if (module.getClassname().equals("areamodule")) {
                    // 社区O2O
                    getNavigator().navigateToCommunityO2OActivity(getContext());
                } else if (module.getClassname().equals("integralmallmodule")) {
                    // 积分商城
                    getNavigator().navigateToIntegralMallActivity(getContext());
                } else if (module.getClassname().equals("visitorsmodule")) {
                    // 访客理
                    getNavigator().navigateToVisitorActivity(getContext());
                } else if (module.getClassname().equals("activitymodule")) {
                    // 社区活动
                    getNavigator().navigateToCommunityEventsActivity(getContext());
                } else if (module.getClassname().equals("noticemodule")) {
                    // 公告列表
                    getNavigator().navigateToNoticeActivity(getContext());
                } else if (module.getClassname().equals("webviewmodule")) {
                    getNavigator().navigateToNewWebViewActivity(getContext());
                } else if (module.getClassname().equals("paymentmodule")) {
                    // 跳转缴费
                    getNavigator().navigateToPayMoneyActivity(getContext());
                } else if (module.getClassname().equals("allhtmlmodule")) {
                    // The module's httpurl is relative and is appended to the app HTML base URL.
                    getNavigator().navigateToAllHtmlActivity(getContext(), Config.getAppHtmlUrl() + module.getHttpurl());
                } else if (module.getClassname().equals("marketmodule")) {
                    getNavigator().navigateToMarketActivity(getContext());
                } else if (module.getClassname().equals("circlemodule")) {
                    // 通过代码,实体ID
                    MainActivity activity = (MainActivity) getActivity();
                    // Circle modules do not start an activity: the host must be a MainActivity,
                    // which switches to its circle tab with the module code.
                    activity.gotoCircleFragment(module.getModulecode());
                } else if (module.getClassname().equals("opendoormodule")) {// 开门功能
                    getNavigator().navigateToOpenDoorActivity(getContext());
                } else if (module.getClassname().equals("expressmodule")) {// 快递
                    getNavigator().navigateToExpressActivity(getContext());
                } else if (module.getClassname().equals(Constants.DINING_MODULE)) {// 餐饮外卖
                    getNavigator().navigateToFoodBeveragesActivity(getContext());
                } else if (module.getClassname().equals("voluntaryservicemodule")) {// 志愿服务
                    getNavigator().navigateToVoluntaryServiceActivity(getContext());
                } else if (module.getClassname().equals("shopstoremodule")) {// 店铺超市
                    // The store screen receives the module's name and code, so different store
                    // modules can reuse one screen.
                    getNavigator().navigateToShopStoreActivity(getContext(), module.getModulename(), module.getModulecode());
                } else {
                    Toast.makeText(getContext(), "此模块尚未开通，敬请期待", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Bridges the home WebView's JavaScript to native navigation. Messages with no named handler
     * go to a do-nothing default. Calls to "jsToMobileCallBack" pass their data to DrillUtil, and
     * any failure is logged rather than thrown.
     */
    class HomeWebViewClient extends WVJBWebViewClient {

        public HomeWebViewClient(WebView webView) {
            super(webView, (data, callback) -> {
            });

            enableLogging();

            registerHandler("jsToMobileCallBack", (data, callback) -> {
                try {
                    DrillUtil.handleDrill(getActivity(), data);
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            });
        }

        /**
         * Both overrides only delegate to WVJBWebViewClient, which handles the bridge's own URLs
         * and setup.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * Same holder pattern as NetImageHolderView, but for HomeComponentResponse ad items, loaded as
     * small banner images from photourl.
     */
    public class SmallBannerNetImageHolderView implements Holder<HomeComponentResponse.Adlist> {

        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, HomeComponentResponse.Adlist data) {
            AlbumDisplayUtils.displaySmallBannerAlbumFromCDN(imageView, data.getPhotourl());
        }
    }

    /**
     * setRetainInstance(true) keeps this instance, with its loaded state, across activity
     * recreation, while the view is still rebuilt. The current community is dereferenced directly
     * here, so LifeApplication must already have one when the fragment is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        Timber.tag(TAG);
        community = LifeApplication.getInstance().getCurrentCommunity();
        mCommunityId = community.getCommunityid();
        mCommunityTel = community.getCommunitytel();
        initializeDependencyInjector();

        // A CommunityBuindEvent posted anywhere on the bus runs the same reload check as an
        // activity result; it is unsubscribed in onDestroy.
        subscription = RxBus.getDefault().toObserverable(CommunityBuindEvent.class)
                .subscribe(cha -> {
                    // 切换社区会重新获取
                    onCommunityChanged();
                });
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached dialogs are dropped so they are rebuilt for the new view rather than reused from
        // an earlier one.
        mCallDialog = null;
        showPromptDialog = null;
        setupUI();
        bindListener();
        mPresenter.attachView(this);
        // The presenter is attached before loading so its results reach render. On a recreated
        // view with hasLoaded already true, nothing is reloaded here.
        if (!hasLoaded) {
            mPresenter.loadData();
            mPresenter.getHomeMsgNum();
            // The installed version code is sent as a string; the reply arrives in
            // onCheckVersionSuccess.
            mPresenter.acceptCheckVersion(String.valueOf(CommonUtils.getAppVersionCode(getContext())));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
        // stop 广告轮播
        mSliderBanner.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();

        // 激活APP
        // 发送了广播
        RxBus.getDefault().post(new MainActivityInit());

        // 刷新消息
        if (hasLoaded) {
            mPresenter.getHomeMsgNum();
        }
        // 开启广告轮播
        if (mSliderBanner.getVisibility() == View.VISIBLE && bannerList != null && bannerList.size() > 1) {
            mSliderBanner.startTurning(CYClE_DELAY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes lead to the same reload check, and only on RESULT_OK; a cancelled
        // screen changes nothing.
        switch (requestCode) {
            case REQ_CODE_CHANGE_COMMUNITY:// 切换社区
                if (resultCode == Activity.RESULT_OK) {
                    onCommunityChanged();
                }
                break;
            case REQ_CODE_BUIND_COMMUNITY:// 去绑定房号,绑定成功后
                if (resultCode == Activity.RESULT_OK) {
                    onCommunityChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
        // Ends the CommunityBuindEvent subscription made in onCreate, so the bus stops calling
        // onCommunityChanged on this fragment.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Renders all sections in turn, then loads the HTML page for mCommunityId and the current
     * user's uid. hasLoaded is set only after all of this has run.
     */
    @Override
    public void render(HomeEntity homeEntity) {
        // 加载广告图片
        renderBanner(homeEntity.getBannerResponse());
        // 首页集合菜单
        renderModule(homeEntity.getModuleResponse());
        // 管家电话,公告
        renderOther(homeEntity.getHomeComponentResponse());
        // HTML
        loadUrl(mCommunityId, LifeApplication.getInstance().getCurrentUser().getUid());

        hasLoaded = true;
    }

    @Override
    public void showNum(HomeMessageNumResponse homeMessageNumResponse) {
        // An empty count or "0" shows the plain message icon; any other number shows the icon
        // marking unread messages.
        if (!TextUtils.isEmpty(homeMessageNumResponse.getMessagenum())) {
            int num = Integer.parseInt(homeMessageNumResponse.getMessagenum());
            if (num == 0) {
                mMessageIv.setImageResource(R.mipmap.ic_menu_message);
            } else {
                mMessageIv.setImageResource(R.mipmap.ic_menu_is_message);
            }
        } else {
            mMessageIv.setImageResource(R.mipmap.ic_menu_message);
        }
    }

    private MaterialDialog mUpdateDialog;

    /**
     * Versions compare as integers, so client 12 against server "13" shows the dialog, and equal
     * or lower server versions show nothing. In the dialog the negative button carries the update
     * label and starts the download from the response URL, while the positive button only
     * dismisses. The dialog is built once, so later checks reuse the first response's log and URL.
     */
    @Override
    public void onCheckVersionSuccess(VersionResponse versionResponse) {
        if (versionResponse.getSversion() != null) {
            int clientVersionCode = CommonUtils.getAppVersionCode(getContext());
            int serverVersionCode = Integer.parseInt(versionResponse.getSversion());
            if (clientVersionCode < serverVersionCode) {
                // 显示对话框
                if (mUpdateDialog == null) {
                    mUpdateDialog = new MaterialDialog.Builder(getContext())
                            .title("更新提示")
                            .content(versionResponse.getLog())
                            .negativeText("更新")
                            .positiveText("取消")
                            .onNegative((dialog, which) -> {
                                try {
                                    // 更新
                                    UpdateManager.getInstance(getContext()).startDownload(versionResponse.getUrl());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                dialog.dismiss();
                            })
                            .onPositive((dialog, which) -> {
                                dialog.dismiss();
                            })
                            .build();
                }

                mUpdateDialog.show();
            }
        }
    }

    /**
     * Always scrolls back to the top. Everything else happens only when the current community ID
     * differs from mCommunityId: a CommunityChangedEvent is posted, the stored ID and phone are
     * updated, the prompt dialog is dropped, the title is updated, and the home data and message
     * count are reloaded. Returning from either screen without switching communities reloads
     * nothing.
     */
    private void onCommunityChanged() {
        // 切换社区需要重新load数据
        mScrollView.fullScroll(ScrollView.FOCUS_UP);
        community = LifeApplication.getInstance().getCurrentCommunity();
        if (!community.getCommunityid().equals(mCommunityId)) {
            // 社区改变后需要普通通知广告策略和网格控件数据
            RxBus.getDefault().post(new CommunityChangedEvent());

            // 当前存储社区ID
            mCommunityId = community.getCommunityid();
            mCommunityTel = community.getCommunitytel();
            showPromptDialog = null;
            setToolbarTitle((community != null) ? community.getCommunityname() : "");
            mPresenter.loadData();
            mPresenter.getHomeMsgNum();
        }
    }
}
