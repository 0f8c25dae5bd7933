/*
 * Shows one points-mall item. It reads the item's rid from the launch intent and asks the injected
 * presenter for the item. render then fills in the name, stock, points cost, the points held in
 * IntegralMallActivity.INTEGRAL and a photo slider. For a bound community, the exchange button
 * opens a quantity dialog that is checked by an input filter and against stock, then passes the
 * amount to the pay screen; otherwise it shows a bind prompt. A show-more row loads the item's
 * HTML into a WebView on its first click and toggles it after that. The WebView's bridge client
 * passes script messages to DrillUtil, and response is assigned only in render.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.DrillUtil;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.data.entities.CreditGoodsDetailResponse;
import com.melnotia.chixia.life.injections.components.DaggerIntegralMallComponent;
import com.melnotia.chixia.life.injections.components.IntegralMallComponent;
import com.melnotia.chixia.life.injections.modules.IntegralMallModule;
import com.melnotia.chixia.life.mvp.presenters.IntegralMallDetailPresenter;
import com.melnotia.chixia.life.mvp.views.IntegralMallDetailView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.base.WVJBWebViewClient;
import com.melnotia.chixia.life.ui.fragments.HomeFragment;
import com.melnotia.chixia.life.ui.widgets.ErrorWebViewClient;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.commons.OSSFileHelper;
import com.melnotia.library.utils.IOUtils;
import com.melnotia.library.utils.ViewUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import timber.log.Timber;

/**
 * 积分商品详情
 */
public class IntegralMallDetailActivity extends ToolBarActivity implements IntegralMallDetailView, Drillable {
    /**
     * Intent extra key for the item id; onCreate reads it and makeDrillIntent writes it.
     */
    public static final String EXTRA_RID = "rid";
    private static final String TAG = IntegralMallDetailActivity.class.getSimpleName();
    private static final String EXTRA_BANNER_DATA = "extra.banner.data";
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Static reference to the most recently created instance, assigned in onCreate and never
     * cleared here.
     */
    public static IntegralMallDetailActivity instance = null;
    private String rid;
    @Bind(R.id.banner_slider_layout)
    SliderLayout mBannerSliderLayout;
    @Bind(R.id.goods_name)
    TextView mGoodsName;
    @Bind(R.id.goods_stork)
    TextView mGoodsStork;
    @Bind(R.id.goods_integral)
    TextView mGoodsIntegral;
    @Bind(R.id.goods_message)
    WebView mGoodsMessage;
    @Bind(R.id.my_integral)
    TextView mMyIntegral;
    @Bind(R.id.exchange_btn)
    Button mExchangeBtn;
    @Inject
    IntegralMallDetailPresenter mIntegralMallDetailPresenter;
    @Inject
    OSSFileHelper mOssFileHelper;
    @Bind(R.id.show_more)
    RelativeLayout mShowMore;
    @Bind(R.id.right_image)
    ImageView mRightImage;
    /**
     * Whether the content WebView is currently shown; each show-more click flips it.
     */
    private Boolean isShowMore = false;
    /**
     * Item from the last render call; the click handlers read stock, content, ids and points from
     * it.
     */
    private CreditGoodsDetailResponse response;
    /**
     * Bind prompt, built the first time it is needed and reused on later clicks.
     */
    private MaterialDialog showPromptDialog;
    private WVJBWebViewClient mWebViewClient;
    /**
     * Digits-only pattern used by lengfilter; it is compiled in setupUI, before any dialog that
     * uses the filter can exist.
     */
    private Pattern mPatternInt;
    /**
     * True until the first show-more click, which is the only click that loads content into the
     * WebView.
     */
    private Boolean isFirst=true;
    /**
     * Builds an intent for this screen without the rid extra, so onCreate gets null unless the
     * caller adds EXTRA_RID.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, IntegralMallDetailActivity.class);
        return intent;
    }

    private void setupUI() {
        // Binding must come first, because every view field used below is null until ButterKnife
        // fills it from the layout set in onCreate.
        ButterKnife.bind(this);
        setToolbarTitle("积分商城");
        mPatternInt= Pattern.compile("([0-9])*");
        //轮播图
        mBannerSliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
        mBannerSliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        // Slides advance every 3000 ms while auto cycling runs, which onResume starts and onPause
        // stops.
        mBannerSliderLayout.setDuration(3000);
        mBannerSliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible);

        PagerIndicator pagerIndicator = mBannerSliderLayout.getPagerIndicator();
        if (pagerIndicator != null) {
            pagerIndicator.setDefaultIndicatorColor(getResources().getColor(R.color.indicator_selected), getResources().getColor(R.color.indicator_unselected));
        }
        mGoodsMessage.clearHistory();
        mGoodsMessage.clearCache(true);
        mGoodsMessage.setWebViewClient(new ErrorWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        mGoodsMessage.setWebChromeClient(new WebChromeClient());
        //支持javascript
        mGoodsMessage.getSettings().setJavaScriptEnabled(true);
        // The bridge client is set last, so it is the client that handles page loads and the
        // jsToMobileCallBack messages sent from scripts.
        mWebViewClient = new HomeWebViewClient(mGoodsMessage);
        mWebViewClient.enableLogging();
        mGoodsMessage.setWebViewClient(mWebViewClient);
        ViewUtils.setupWebView(mGoodsMessage);
    }

    private void bindListener() {
        // throttleFirst lets the first click through and drops any others in the next 1000 ms, so
        // a double tap opens only one dialog.
        RxView.clicks(mExchangeBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Only a community whose isbound value is "Y" may exchange; any other value, null
            // included, leads to the bind prompt.
            if ("Y".equals(LifeApplication.getInstance().getCurrentCommunity().getIsbound())) {
                final EditText editText = new EditText(IntegralMallDetailActivity.this);
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                // The filter keeps entries within 1..999; the preset "1" passes it because dest is
                // empty and 1 is in range.
                editText.setFilters(new InputFilter[]{lengfilter});
                editText.setLines(1);
                editText.setText("1");
                new AlertDialog
                        .Builder(IntegralMallDetailActivity.this)
                        .setTitle("请输入购买数量")
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setView(editText)
                        .setPositiveButton("确定", (dialog1, which) -> {
                            // Quantity above stock: with stock "5", typing "7" parses to 7 > 5, so
                            // only a toast is shown.
                            if (!TextUtils.isEmpty(editText.getText().toString().trim())
                                    && (Integer.valueOf(editText.getText().toString().trim()) > Integer.valueOf(response.getStock()))) {
                                Toast.makeText(getContext(), "输入数量已超出库存数量", Toast.LENGTH_LONG).show();
                            } else
                            if (TextUtils.isEmpty(editText.getText().toString().trim())
                                    || (Integer.valueOf(editText.getText().toString().trim())<=0)
                                    || (Integer.valueOf(editText.getText().toString().trim())>Integer.valueOf(response.getStock()))) {
                                // Reached for an empty field, which the filter still allows after
                                // deleting, or for a non-positive amount; only the keyboard is
                                // hidden and nothing is opened.
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            } else {
                                // A valid amount, e.g. "3" with stock "5", goes to the pay screen
                                // as the trimmed text, together with the item's rid, title, points
                                // cost and thumbnail.
                                getNavigator().navigateToIntegralMallPayActivity(getContext(),response.getRid(),
                                        response.getTitle(),response.getIntegralvalue(), response.getThumbnail(),
                                        editText.getText().toString().trim());
                                dialog1.dismiss();
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            }

                        }).setNegativeButton("取消", (dialog12, which) -> {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            dialog12.dismiss();
                        })
                        .show();
            } else {
                // The prompt is created once, so its text and its neutral button carry the
                // community phone number as it was at that first creation.
                if (showPromptDialog == null) {
                    showPromptDialog = new MaterialDialog.Builder(getContext()).title("房号绑定").content("此功能仅对业主开放，请绑定房号。如有疑问请拨打:".concat(HomeFragment.mCommunityTel)).negativeText("取消").neutralText(HomeFragment.mCommunityTel).positiveText("确认")
                            .onNegative((dialog, which) -> {
                                dialog.dismiss();
                            })
                            .onNeutral((dialog, which) -> {
                                // The neutral button dials the community number directly with
                                // ACTION_CALL.
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + HomeFragment.mCommunityTel));
                                startActivity(intent);
                            })
                            .onPositive((dialog, which) -> {
                                getNavigator().navigateToBindCommunityActivity(getContext(), 0);
                            }).build();
                }
                showPromptDialog.show();
            }
        });
        RxView.clicks(mShowMore).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Content loads only on the first click; isFirst is cleared even when the
                    // content is empty, so later clicks never try again.
                    if(isFirst){
                        isFirst=false;
                        if (!TextUtils.isEmpty(response.getContent())) {
                            try {
                                String html = IOUtils.readAllFromAssets(this, "html/event.html");
                                Document doc = Jsoup.parse(html);
                                Element elem = doc.getElementById("content");
                                elem.append(response.getContent());
                                mGoodsMessage.loadDataWithBaseURL("file:///android_asset/", doc.outerHtml(), "text/html", "utf-8", null);
                            } catch (IOException e) {
                                e.printStackTrace();
                                mGoodsMessage.loadDataWithBaseURL("file:///android_asset/", response.getContent(), "text/html", "UTF-8", null);
                            }
                            // After 1000 ms the WebView takes focus and the ScrollView is moved
                            // back to the top.
                            mGoodsMessage.postDelayed(() -> {
                                mGoodsMessage.requestFocus();
                                scrollView.scrollTo(0, 0);
                            }, 1000);
                        }
                    }
                    // Each click toggles the WebView and swaps the icon: an arrow pointing down
                    // while shown, one pointing right while hidden.
                    if (isShowMore) {
                        isShowMore = false;
                        mGoodsMessage.setVisibility(View.GONE);
                        mRightImage.setImageResource(R.mipmap.ic_right);
                    } else {
                        isShowMore = true;
                        mGoodsMessage.setVisibility(View.VISIBLE);
                        mRightImage.setImageResource(R.mipmap.ic_arrow_down);

                    }
                });
    }
    /**
     * Keeps the typed quantity within 1..999. Non-digit input is rejected. Otherwise the existing
     * text and the new input are joined, and the change is refused if the result does not parse,
     * is 0 or exceeds 999. Example: "99" plus "9" gives 999 and is kept; "100" plus "0" gives 1000
     * and is rejected; "0" in an empty field gives 0 and is rejected.
     */
    InputFilter lengfilter = (source, start, end, dest, dstart, dend) -> {
        // 删除等特殊字符，直接返回
        String sourceText = source.toString();
        CharSequence fitSource = sourceText;
        Matcher IntpatternCheck = mPatternInt.matcher(source);
        if (!IntpatternCheck.matches()) {
            // Returning an empty string drops the typed characters.
            return "";
        }
        if (TextUtils.isEmpty(source)){
            // An empty source, as in a deletion, matches the pattern and is accepted here, because
            // returning null keeps the change as it is.
            return null;
        }
        String destText = dest.toString();
        // The new input is appended after dest whatever dstart is, so the range check uses the
        // digits in that order.
        String resultingTxt = destText + fitSource;
        int num;
        try {
            num = Integer.parseInt(resultingTxt);
        } catch (NumberFormatException e) {
            return "";
        }
        if (num > 999 || num == 0) {
            return "";
        }
        return fitSource;
    };
    private void initializeDependencyInjector() {
        // The component combines the activity module, the global component and the mall module;
        // inject fills the presenter and OSS helper fields.
        IntegralMallComponent mIntegralComponent = DaggerIntegralMallComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .integralMallModule(new IntegralMallModule())
                .build();
        mIntegralComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_integral_mall_detail);
        instance = this;
        // Null if the launching intent has no rid extra.
        rid = getIntent().getStringExtra(EXTRA_RID);
        // Injection must come before attachView below, because the presenter field stays null
        // until then.
        initializeDependencyInjector();
        // setupUI runs before bindListener so that the views and mPatternInt exist when the
        // listeners and the filter are created.
        setupUI();
        bindListener();
        mIntegralMallDetailPresenter.attachView(this);
        // Requests the item for rid; render, this view's callback, receives the result.
        mIntegralMallDetailPresenter.obtainData(rid);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Slider cycling is stopped while paused and restarted in onResume.
        mBannerSliderLayout.stopAutoCycle();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBannerSliderLayout.startAutoCycle();
    }

    @Override
    public void render(CreditGoodsDetailResponse integralMallDetailData) {
        response = integralMallDetailData;
        mGoodsName.setText(response.getTitle());
        mGoodsStork.setText("库存:".concat(response.getStock()));
        mGoodsIntegral.setText(response.getIntegralvalue());
        mMyIntegral.setText(IntegralMallActivity.INTEGRAL);
        // Both values are parsed as integers. When the held points, say 80, are below the cost,
        // say 100, the button is disabled and greyed out.
        if(Integer.valueOf(IntegralMallActivity.INTEGRAL)<Integer.valueOf(response.getIntegralvalue())){
            mExchangeBtn.setEnabled(false);
            mExchangeBtn.setBackgroundResource(R.color.gray_pressed);
        }else {
            mExchangeBtn.setEnabled(true);
        }
        //轮播图识板块
        if (response.getPhotos() != null && response.getPhotos().size() > 0) {
            // With no photos the slider is left in its previous state.
            mBannerSliderLayout.setVisibility(View.VISIBLE);
            // Old slides are removed first so that repeated renders do not stack images.
            mBannerSliderLayout.removeAllSliders();
            ViewUtils.measureView(mBannerSliderLayout);
            for (String banner : response.getPhotos()) {
                // Each slide asks AlbumDisplayUtils.getOtherUrl for the photo, sized to the screen
                // width converted to dp and a height of 220, and shows a default image while empty
                // or on error.
                DefaultSliderView textSliderView = new DefaultSliderView(this);
                textSliderView
                        .image(AlbumDisplayUtils.getOtherUrl(banner, ViewUtils.px2dip(getContext(), ViewUtils.getScreenWidth(this)), (float) 220.0))
                        .empty(R.mipmap.default_community_events_image)
                        .error(R.mipmap.default_community_events_image)
                        .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                        .setOnSliderClickListener((slider) -> {
                        });
                mBannerSliderLayout.addSlider(textSliderView);
            }
        }
    }

    /**
     * Bridge client for the content WebView. The default handler ignores messages. The
     * jsToMobileCallBack handler passes its data to DrillUtil.handleDrill with this activity, and
     * any exception there is logged together with the data instead of being thrown on.
     */
    class HomeWebViewClient extends WVJBWebViewClient {
        public HomeWebViewClient(WebView webView) {
            super(webView, new WVJBWebViewClient.WVJBHandler() {
                @Override
                public void request(Object data, WVJBWebViewClient.WVJBResponseCallback jsCallback) {

                }
            });
            this.enableLogging();
            this.registerHandler("jsToMobileCallBack", new WVJBWebViewClient.WVJBHandler() {
                @Override
                public void request(Object data, WVJBWebViewClient.WVJBResponseCallback jsCallback) {
                    try {
                        DrillUtil.handleDrill(IntegralMallDetailActivity.this, data);
                    } catch (Exception e) {
                        Timber.tag(TAG).e(e, "handleDrill failed for data: %s", data);
                    }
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

    @Override
    public Intent makeDrillIntent(String id) {
        // The intent carries only the id, under EXTRA_RID, which is the key onCreate reads; no
        // target component is set here.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RID, id);
        return intent;
    }


}
