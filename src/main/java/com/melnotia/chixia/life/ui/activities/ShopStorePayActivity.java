/*
 * Checkout screen for a shop order. It totals the cash and points of the products passed in the
 * launch intent, asks the presenter for pay parameters, and lets the user pick an address, a
 * payment channel, a points deduction and a coupon before paying. onCreate injects the presenter,
 * binds views, hands the presenter this view and a WeChat API object, then runs setupUI (reads
 * extras, fills address and totals, requests pay parameters) and then bindListener. The presenter
 * replies through render(PayParamResponse), which builds the channel rows and the points option,
 * and through render(String), which opens the result screen. money, point, moneyofusepoint,
 * couponMoney and finalMoney are shared by every handler that redraws the totals; after each
 * points or coupon change, finalMoney is recomputed as money minus moneyofusepoint minus
 * couponMoney.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.common.UserSharedPreference;
import com.melnotia.chixia.life.data.entities.PayParamResponse;
import com.melnotia.chixia.life.data.entities.PersonInfo;
import com.melnotia.chixia.life.data.entities.Prods;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.injections.components.DaggerShopComponent;
import com.melnotia.chixia.life.mvp.presenters.ShopStorePayPresenter;
import com.melnotia.chixia.life.mvp.views.ShopStorePayView;
import com.melnotia.chixia.life.ui.adapters.ShopStorePayAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.utils.PriceUtils;
import com.melnotia.umeng.KeyConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;

public class ShopStorePayActivity extends ToolBarActivity implements ShopStorePayView {

    private static final String TAG = ShopStorePayActivity.class.getSimpleName();

    /**
     * Channel codes that are compared with the server's channel list and sent to payStore as
     * payType.
     */
    public static final String WECHAT = "wechatpay";
    public static final String ALIPAY = "alipay";

    /**
     * Intent extra keys, written by getCallingIntent and read back in setupUI.
     */
    private static final String EXP_NAME = "bundle.pay.name";
    private static final String EXP_No = "bundle.pay.No";
    private static final String EXP_SHOP_ID = "bundle.pay.shop.id";
    private static final String EXP_LIST = "bundle.pay.list";
    private static final String EXP_INFO = "bundle.pay.info";
    private static final String EXP_SHOP_NOTE = "bundle.pay.note";

    /**
     * Request codes for the coupon picker and the address picker; onActivityResult tells the two
     * results apart by these values.
     */
    private static final int RESULT_COUPON = 1000;
    private static final int RESULT_BACK = 2;

    /**
     * Stays WeChat until render preselects the first listed channel or the user taps a channel
     * row.
     */
    private String payType = WECHAT;

    @Bind(R.id.house_name)
    TextView houseName;
    @Bind(R.id.user_name)
    EditText userName;
    @Bind(R.id.user_phone)
    EditText userPhone;
    @Bind(R.id.shopname)
    TextView shopname;
    @Bind(R.id.list_view)
    RecyclerView listView;
    @Bind(R.id.pay_btn)
    Button payBtn;
    @Bind(R.id.remark)
    EditText remark;
    @Bind(R.id.all_money)
    TextView allMoney;
    @Bind(R.id.all_point)
    TextView allPoint;
    @Bind(R.id.pay_type)
    LinearLayout mPayType;
    @Bind(R.id.little_price)
    TextView mLittlePrice;
    @Bind(R.id.little_point)
    TextView mLittlePoint;
    @Bind(R.id.integral)
    CheckBox mIntegral;
    @Bind(R.id.integral_view)
    RelativeLayout mIntegralView;
    @Bind(R.id.integral_text)
    TextView mIntegralText;

    private CheckBox wechatBox;
    private CheckBox aliBox;
    private LinearLayout wechatView;
    private LinearLayout aliView;
    @Bind(R.id.shopname_view)
    LinearLayout mShopnameView;
    @Bind(R.id.coupon_layout)
    RelativeLayout mCouponLayout;
    @Bind(R.id.full_money_text)
    TextView mCoupon;
    @Bind(R.id.max_point_tv)
    TextView mMaxPoint;

    private ShopStorePayAdapter mAdapter;

    private String shopId;
    private String orderNo;
    private String noteText;
    private String type;

    private ArrayList<Prods> prodses;

    /**
     * Amounts are decimal strings combined through PriceUtils. moneyofusepoint is the cash taken
     * off by points, and maxpoint is the number of points to spend. Both go back to "0" whenever
     * the deduction is removed.
     */
    private String moneyofusepoint = "0";
    private String maxpoint;
    private String ratio;
    /**
     * True while a points deduction is applied. mIntegral's checked state is forced off on each
     * tap and set on again only when the points dialog is confirmed with a value.
     */
    private Boolean isChecked = false;
    private String couponId;
    private String couponMoney = "0.00";
    private String money = "0.00";
    private String point = "0";
    private String finalMoney;
    private String houseid;
    private Boolean isShopCar = false;
    private MaterialDialog mDialog;
    private String couponTittle;
    /**
     * The deduction that was in force before the points row reopened the dialog, kept so that a
     * cancel can restore it.
     */
    private String appliedPoint = "0";
    private String appliedMoney = "0";

    /**
     * Assigned in onCreate to the most recently created instance, and cleared when that instance
     * is destroyed.
     */
    public static ShopStorePayActivity instance = null;

    /**
     * Builds the launch intent. orderId and note may be null, because setupUI replaces them with
     * empty strings. The "shopcar" extra that setupUI reads is not added here.
     */
    public static Intent getCallingIntent(Context context, String shopid, String orderId, String shopname, ArrayList<Prods> prods, PersonInfo info, String note) {
        Intent intent = new Intent(context, ShopStorePayActivity.class);
        intent.putExtra(EXP_NAME, shopname);
        intent.putExtra(EXP_INFO, info);
        intent.putExtra(EXP_No, orderId);
        intent.putExtra(EXP_SHOP_ID, shopid);
        intent.putParcelableArrayListExtra(EXP_LIST, prods);
        intent.putExtra(EXP_SHOP_NOTE, note);
        return intent;
    }

    @Inject
    public ShopStorePayPresenter mPresenter;

    /**
     * Fills mPresenter. onCreate calls this first, so the presenter exists before attachView,
     * setApi and setupUI use it.
     */
    private void initializeDependencyInjector() {
        DaggerShopComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build().inject(this);
    }


    private void bindListener() {

        // Each click stream ignores further taps for one second after the first one, so a double
        // tap opens only one picker or dialog. The address picker's answer arrives in
        // onActivityResult under RESULT_BACK.
        RxView.clicks(houseName)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> getNavigator().navigateToVisitorMsgActivity(this, VisitorActivity.VISITOR_HOUSE, RESULT_BACK));

        RxView.clicks(mCouponLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> getNavigator().navigateToCouponActivity(this, money, shopId, couponId, RESULT_COUPON));

        RxView.clicks(payBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The confirm dialog is built once and then reused. Its positive handler reads
                    // the fields when it is tapped, so later changes to the address, points or
                    // coupon still reach payStore.
                    if (dialog == null) {
                        dialog = new MaterialDialog.Builder(getContext())
                                .title("提示")
                                .content("是否确认支付")
                                .negativeText("取消")
                                .positiveText("确认")
                                .onNegative((dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .onPositive((dialog, which) -> {
                                    dialog.dismiss();
                                    SysParams.PAY_FROM_ACTIVITY = "shop";
                                    // The house id comes from the view tag. setupUI sets it from
                                    // the intent or from the user's houses, and the address picker
                                    // can replace it. If neither source set it, the tag stays
                                    // null.
                                    String houseId = (String) houseName.getTag();
                                    String adr = houseName.getText().toString().trim();
                                    String name = userName.getText().toString().trim();
                                    String phone = userPhone.getText().toString().trim();
                                    String ramk = remark.getText().toString().trim();
                                    // This local shadows the money field. The amount sent is
                                    // finalMoney, after points and coupon, while the product
                                    // points total is read back from mLittlePoint's text.
                                    String money = finalMoney;
                                    mPresenter.payStore(prodses, payType, houseId, name, phone, adr, ramk, orderNo, shopId, money, maxpoint, moneyofusepoint, isShopCar, couponId, couponMoney, mLittlePoint.getText().toString().trim());
                                })
                                .build();
                    }
                    dialog.show();
                });

        // When an order number exists, the user is warned before leaving; otherwise the screen
        // just closes. onKeyDown applies the same rule to the back key.
        getToolbar().setNavigationOnClickListener(v -> {
            if (orderNo != null && orderNo.length() > 0) {
                showMdialog();
            } else {
                finish();
            }
        });

    }

    /**
     * 监听back键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is never called, so the back key leaves only through finish here or
        // through the dialog's negative button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (orderNo != null && orderNo.length() > 0) {
                showMdialog();
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * The warning dialog is built once. Its negative button abandons payment and closes the
     * screen; its positive button only dismisses the dialog so the user can stay and pay.
     */
    private void showMdialog() {
        if (mDialog == null) {
            mDialog = new MaterialDialog.Builder(getContext())
                    .title("提示")
                    .content("您可以到我的订单中继续支付，否则一段时间后自动取消\n有可能放弃支付后您的一部分积分被暂时锁定\n")
                    .negativeText("放弃")
                    .positiveText("继续支付")
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                    })
                    .build();
        }
        mDialog.show();
    }

    private MaterialDialog dialog;


    private void setupUI() {
        setToolbarTitle("订单结算");
        // Digits-only pattern used by lengfilter. It is compiled here, before integralDialog can
        // attach the filter. It also matches empty input.
        mPatternInt = Pattern.compile("([0-9])*");
        // isShopCar becomes true only when the extra is exactly "1"; a missing or other value
        // leaves it false.
        if (getIntent().getStringExtra("shopcar") != null && getIntent().getStringExtra("shopcar").length() > 0) {
            if (getIntent().getStringExtra("shopcar").equals("1")) {
                isShopCar = true;
            }
        }
        shopId = getIntent().getStringExtra(EXP_SHOP_ID);
        // A missing order number becomes "". A non-empty one, whether from the intent or later
        // from getOrderNo, makes back and the toolbar arrow ask before leaving.
        orderNo = getIntent().getStringExtra(EXP_No) == null ? "" : getIntent().getStringExtra(EXP_No);
        noteText = getIntent().getStringExtra(EXP_SHOP_NOTE) == null ? "" : getIntent().getStringExtra(EXP_SHOP_NOTE);
        remark.setText(noteText);
        String sname = getIntent().getStringExtra(EXP_NAME);
        if (sname != null && sname.length() > 0) {
            mShopnameView.setVisibility(View.VISIBLE);
            shopname.setText(sname);
        } else {
            mShopnameView.setVisibility(View.GONE);
        }
        // Without a PersonInfo extra, the address falls back to the logged-in user's first house
        // in the community saved in preferences, along with the user's nickname and phone. If no
        // house matches, the fields stay empty and the tag stays null.
        PersonInfo personInfo = getIntent().getParcelableExtra(EXP_INFO);
        if (personInfo == null) {
            LifeApplication application = (LifeApplication) getApplication();
            UserResponse userResponse = application.getCurrentUser();
            if (userResponse != null) {
                List<UserResponse.Houses> houses = userResponse.getHouses();
                List<UserResponse.Houses> housesList = new ArrayList<>();
                for (int i = 0; i < houses.size(); i++) {
                    if (houses.get(i).getCommunityid().equals(UserSharedPreference.getInstance(this).getCommunity().getCommunityid())) {
                        housesList.add(houses.get(i));
                    }
                }
                if (housesList != null && housesList.size() > 0) {
                    UserResponse.Houses houses1 = housesList.get(0);
                    houseName.setText(houses1.getHousename());
                    houseName.setTag(houses1.getHouseid());
                    userName.setText(userResponse.getNickname());
                    userPhone.setText(userResponse.getPhone());
                }
            }
        } else {
            houseName.setText(personInfo.getHousename());
            houseName.setTag(personInfo.getHouseid());
            userName.setText(personInfo.getLinkname());
            userPhone.setText(personInfo.getLinkphone());
        }
        // The product list extra is required, because the adapter and the loop below use it
        // without a null check.
        prodses = getIntent().getParcelableArrayListExtra(EXP_LIST);
        mAdapter = new ShopStorePayAdapter(prodses);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(mAdapter);

        // Points add up consumepoint × num, and cash adds up cash × num, across all products. For
        // example, cash 12.5 × 2 plus 3 × 1 gives a money total of 28.
        for (Prods prod : prodses) {
            String integral = PriceUtils.pointMultiply(prod.getConsumepoint(), prod.getNum());
            point = PriceUtils.priceAdd(point, integral);
            String price = PriceUtils.priceMultiply(prod.getCash(), prod.getNum());
            money = PriceUtils.priceAdd(money, price);
        }
        // Before any points or coupon are applied, the amount to pay is the full cash total.
        finalMoney = money;
        // With no points, only the cash is shown. Otherwise the cash is followed by " + " and the
        // points total appears in its own view, for example "¥28.00 + " and 150.
        if (TextUtils.isEmpty(point) || point.equals("0")) {
            mLittlePrice.setText(String.format("¥%s", money));
            mLittlePoint.setVisibility(View.GONE);
            mLittlePoint.setText("0");
            allMoney.setText(String.format("¥%s", money));
            allPoint.setVisibility(View.INVISIBLE);
            allPoint.setText("0");
        } else {
            mLittlePrice.setText(String.format("¥%s", money).concat(" + "));
            mLittlePoint.setVisibility(View.VISIBLE);
            mLittlePoint.setText(point);
            allMoney.setText(String.format("¥%s", money).concat(" + "));
            allPoint.setVisibility(View.VISIBLE);
            allPoint.setText(point);
        }
        // A cash total of exactly "0.00", as in a points-only order, hides the cash amounts, the
        // channel list and the coupon row.
        allMoney.setVisibility(money.equals("0.00") ? View.GONE : View.VISIBLE);
        mLittlePrice.setVisibility(money.equals("0.00") ? View.GONE : View.VISIBLE);
        mPayType.setVisibility(money.equals("0.00") ? View.GONE : View.VISIBLE);
        mCouponLayout.setVisibility(money.equals("0.00") ? View.GONE : View.VISIBLE);
        // houseid follows the tag. Pay parameters depend on it, which is why onActivityResult
        // requests them again after the address changes.
        houseid = (String) houseName.getTag();

        mPresenter.getPayParam(prodses, houseid, shopId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initializeDependencyInjector();
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_shopstore_pay);
        ButterKnife.bind(this);
        // Points at the newest screen. onDestroy clears it only when it still points here, so
        // destroying an older screen does not clear a newer one.
        instance = this;
        IWXAPI api = WXAPIFactory.createWXAPI(this, KeyConfig.getWXAppKey());
        mPresenter.attachView(this);
        // The WeChat API object is set before setupUI sends the first request.
        mPresenter.setApi(api);
        setupUI();
        bindListener();
    }

    @Override
    public void render(String orderNo) {
        // Opens the result screen for the given order number.
        getNavigator().navigateToShopPayResultActivity(getContext(), orderNo);
    }

    @Override
    public void render(PayParamResponse response) {
        // Channel rows are rebuilt from scratch each time pay parameters arrive, including after
        // an address change.
        mPayType.removeAllViews();
        boolean aliExistence = false;
        boolean wechatExistece = false;
        // Only the alipay and wechatpay codes inflate a row; any other code is ignored. Each
        // inflated row reassigns the matching box and view fields.
        if (response.getChannellist() != null && response.getChannellist().size() > 0) {
            for (int i = 0; i < response.getChannellist().size(); i++) {
                if (response.getChannellist().get(i).getChannelcode().equals(ALIPAY)) {
                    View v = View.inflate(this, R.layout.item_alipay, null);
                    aliBox = (CheckBox) v.findViewById(R.id.ali);
                    aliView = (LinearLayout) v.findViewById(R.id.alipay_view);
                    mPayType.addView(v);
                    aliExistence = true;
                }
                if (response.getChannellist().get(i).getChannelcode().equals(WECHAT)) {
                    View v = View.inflate(this, R.layout.item_wechat_pay, null);
                    wechatBox = (CheckBox) v.findViewById(R.id.wechat);
                    wechatView = (LinearLayout) v.findViewById(R.id.wechat_pay_view);
                    mPayType.addView(v);
                    wechatExistece = true;
                }
            }

            // These final copies record which channels were listed. A row's handler unchecks the
            // other channel's box only when that channel exists.
            boolean finalWechatExistece = wechatExistece;
            if (aliView != null) {
                aliView.setOnClickListener(v -> {
                    aliBox.setChecked(true);
                    if (finalWechatExistece) {
                        wechatBox.setChecked(false);
                    }
                    payType = ALIPAY;
                });
            }

            boolean finalAliExistence = aliExistence;
            if (wechatView != null) {
                wechatView.setOnClickListener(v -> {
                    if (finalAliExistence) {
                        aliBox.setChecked(false);
                    }
                    wechatBox.setChecked(true);
                    payType = WECHAT;
                });
            }

            // The first listed channel is preselected. For example, [alipay, wechatpay] starts
            // with Alipay checked and payType set to alipay. If the first code is neither, payType
            // keeps its current value.
            if (response.getChannellist().get(0).getChannelcode().equals(ALIPAY)) {
                aliBox.setChecked(true);
                payType = ALIPAY;
            } else if (response.getChannellist().get(0).getChannelcode().equals(WECHAT)) {
                wechatBox.setChecked(true);
                payType = WECHAT;
            }
        }


        // A missing or empty moneyofusepoint hides the points option and shows the totals from
        // finalMoney.
        if (!(response.getMoneyofusepoint() != null && response.getMoneyofusepoint().length() > 0)) {
            mIntegralView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(point) || point.equals("0")) {
                allMoney.setText(String.format("¥%s", finalMoney));
                allPoint.setVisibility(View.INVISIBLE);
                allPoint.setText("0");
            } else {
                allMoney.setText(String.format("¥%s", finalMoney).concat(" + "));
                allPoint.setVisibility(View.VISIBLE);
                allPoint.setText(point);
            }
        } else {
            // Only a positive server deduction offers points. Zero or a negative value hides the
            // row, the same as a missing value.
            if (Double.parseDouble(response.getMoneyofusepoint()) > 0) {
                mIntegralView.setVisibility(View.VISIBLE);
                mIntegralText.setText(response.getUsepointdesc());
                // Each tap first unchecks the box. With no deduction applied, the tap loads the
                // server values and opens integralDialog, which checks the box again on confirm.
                // With a deduction applied, the tap removes it and redraws the total without it.
                mIntegral.setOnClickListener(v -> {
                    mIntegral.setChecked(false);
                    if (!isChecked) {
                        moneyofusepoint = response.getMoneyofusepoint();
                        maxpoint = response.getMaxpoint();
                        ratio = response.getRatio();
                        integralDialog();
                    } else {
                        isChecked = false;
                        maxpoint = "0";
                        moneyofusepoint = "0";
                        mMaxPoint.setText("");
                        // For example, money 28.00 with no points deduction and a 5 coupon gives a
                        // finalMoney of 23.00.
                        finalMoney = PriceUtils.priceSubtract(money, moneyofusepoint, couponMoney);
                        if (TextUtils.isEmpty(point) || point.equals("0")) {
                            allMoney.setText(String.format("¥%s", finalMoney));
                            allPoint.setVisibility(View.INVISIBLE);
                            allPoint.setText("0");
                        } else {
                            allMoney.setText(String.format("¥%s", finalMoney).concat(" + "));
                            allPoint.setVisibility(View.VISIBLE);
                            allPoint.setText(point);
                        }

                    }
                });
                // Tapping the row does something only while a deduction is applied. It saves the
                // current points and money in appliedPoint and appliedMoney for a later cancel,
                // then reopens the dialog with the server's maximum.
                mIntegralView.setOnClickListener(v -> {

                    if (isChecked) {
                        appliedPoint = maxpoint;
                        appliedMoney = moneyofusepoint;
                        moneyofusepoint = response.getMoneyofusepoint();
                        maxpoint = response.getMaxpoint();
                        ratio = response.getRatio();
                        integralDialog();
                    }
                });
            } else {
                mIntegralView.setVisibility(View.GONE);
                if (TextUtils.isEmpty(point) || point.equals("0")) {
                    allMoney.setText(String.format("¥%s", finalMoney));
                    allPoint.setVisibility(View.INVISIBLE);
                    allPoint.setText("0");
                } else {
                    allMoney.setText(String.format("¥%s", finalMoney).concat(" + "));
                    allPoint.setVisibility(View.VISIBLE);
                    allPoint.setText(point);
                }
            }
        }
        // Kept so that the coupon row can go back to this text after the coupon is cleared.
        couponTittle = response.getCoupondesc();
        mCoupon.setText(response.getCoupondesc());
        // The coupon row is disabled only when the count is exactly "0"; a null count leaves it
        // enabled.
        if ("0".equals(response.getCouponnum())) {
            mCouponLayout.setEnabled(false);
        } else {
            mCouponLayout.setEnabled(true);
        }
    }

    private Pattern mPatternInt;
    /**
     * Points input filter. It returns "" to reject an edit and null to accept it unchanged. A
     * non-digit insert is rejected, and a deletion (empty source) is accepted. Anything else must
     * leave text that parses to a value from 1 to maxpoint.
     */
    InputFilter lengfilter = (source, start, end, dest, dstart, dend) -> {
        CharSequence result = source;
        Matcher matcher = mPatternInt.matcher(source);
        if (!matcher.matches()) {
            result = "";//非数字
        } else {
            if (TextUtils.isEmpty(source)) {
                result = null;//删除使用键盘右下角的删除键
            } else {
                String dValue = dest.toString();
                // New input replaces the existing text between dstart and dend, at the cursor
                // position.
                String r = dValue.substring(0, dstart) + source.subSequence(start, end) + dValue.substring(dend);
                // The text as it would read after the edit is parsed. With maxpoint 500, typing 6
                // after "50" gives 506 and is rejected, while typing 0 into an empty field gives 0
                // and is rejected too.
                int doubleMoneyValue = Integer.parseInt(r);
                if (doubleMoneyValue > Integer.parseInt(maxpoint) || doubleMoneyValue == 0) {
                    result = "";
                }
            }
        }
        return result;
    };

    /**
     * Asks how many points to spend, prefilled with maxpoint, which holds the server maximum
     * because both callers load it just before opening. Confirm applies or clears the deduction,
     * cancel restores the earlier state, and each path redraws or keeps the totals accordingly.
     */
    private void integralDialog() {

        final EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setText(maxpoint);
        // Puts the cursor after the prefilled value, so a deletion starts from the end.
        editText.setSelection(maxpoint.length());
        editText.setLines(1);
        editText.setFilters(new InputFilter[]{lengfilter});
        new AlertDialog.Builder(this).setTitle("请输入要使用的积分")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setView(editText)
                .setPositiveButton("确定", (dialog, which) -> {
                    // maxpoint now holds the user's chosen points rather than the server maximum,
                    // and payStore sends this value.
                    maxpoint = editText.getText().toString().trim();
                    if (!TextUtils.isEmpty(maxpoint)) {
                        // The deduction is points × ratio. For example, 300 points at ratio 0.01
                        // take 3.00 off.
                        moneyofusepoint = PriceUtils.priceMultiply(maxpoint, ratio);
                        mIntegral.setChecked(true);
                        isChecked = true;
                        mMaxPoint.setText("已抵扣￥".concat(moneyofusepoint));
                    } else {
                        moneyofusepoint = "0";
                        maxpoint = "0";
                        mIntegral.setChecked(false);
                        isChecked = false;
                        mMaxPoint.setText("");
                    }
                    // Recomputed on both branches, so confirming an empty field also removes any
                    // earlier deduction from the total.
                    finalMoney = PriceUtils.priceSubtract(money, moneyofusepoint, couponMoney);
                    if (TextUtils.isEmpty(point) || point.equals("0")) {
                        allMoney.setText(String.format("¥%s", finalMoney));
                        allPoint.setVisibility(View.INVISIBLE);
                        allPoint.setText("0");
                    } else {
                        allMoney.setText(String.format("¥%s", finalMoney).concat(" + "));
                        allPoint.setVisibility(View.VISIBLE);
                        allPoint.setText(point);
                    }
                    // The keyboard opened for the EditText is hidden explicitly before the dialog
                    // is dismissed.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    // An empty mMaxPoint label means no deduction had been applied, so cancel
                    // resets everything to zero. Otherwise it restores the values the row tap
                    // saved, and finalMoney and the label stay as they were.
                    if (TextUtils.isEmpty(mMaxPoint.getText().toString().trim())) {
                        moneyofusepoint = "0";
                        maxpoint = "0";
                        mIntegral.setChecked(false);
                        isChecked = false;
                        mMaxPoint.setText("");
                        finalMoney = PriceUtils.priceSubtract(money, moneyofusepoint, couponMoney);
                        if (TextUtils.isEmpty(point) || point.equals("0")) {
                            allMoney.setText(String.format("¥%s", finalMoney));
                            allPoint.setVisibility(View.INVISIBLE);
                            allPoint.setText("0");
                        } else {
                            allMoney.setText(String.format("¥%s", finalMoney).concat(" + "));
                            allPoint.setVisibility(View.VISIBLE);
                            allPoint.setText(point);
                        }
                    } else {
                        maxpoint = appliedPoint;
                        moneyofusepoint = appliedMoney;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    dialog.dismiss();
                }).setOnCancelListener(dialog -> {
                    // Back or an outside touch keeps the deduction applied before the dialog.
                    maxpoint = isChecked ? appliedPoint : "0";
                    // Outside a deduction, both values fall back to "0", which undoes what the box
                    // tap loaded from the response.
                    moneyofusepoint = isChecked ? appliedMoney : "0";
                }).show();
    }

    @Override
    public void getOrderNo(String orderNo) {
        // Stores the order number from the presenter. From then on, leaving the screen shows the
        // warning dialog.
        this.orderNo = orderNo;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its own resources once the screen is gone.
        mPresenter.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Address picker result. It updates the label and tag, then requests pay parameters for
        // the new house, which rebuilds the channels and the points option.
        if (requestCode == RESULT_BACK && resultCode == RESULT_OK) {
            String houseN = data.getStringExtra("houseName");
            String houseId = data.getStringExtra("houseId");
            houseName.setText(houseN);
            houseName.setTag(houseId);
            houseid = (String) houseName.getTag();
            mPresenter.getPayParam(prodses, houseid, shopId);
        } else if (requestCode == RESULT_COUPON && resultCode == RESULT_OK) {
            if (data != null) {
                couponId = data.getStringExtra("rid");
                couponMoney = data.getStringExtra("money");
                // A coupon money of "0" with no id means no coupon was chosen, so the server's
                // coupon description comes back.
                if (couponMoney.equals("0") && TextUtils.isEmpty(couponId)) {
                    mCoupon.setText(couponTittle);
                } else {
                    mCoupon.setText("使用".concat(couponMoney).concat("元优惠券"));
                }
                // The total is redrawn with the new coupon and the current points deduction, for
                // example 28.00 − 3.00 − 5 = 20.00.
                finalMoney = PriceUtils.priceSubtract(money, moneyofusepoint, couponMoney);
                if (TextUtils.isEmpty(point) || point.equals("0")) {
                    allMoney.setText(String.format("¥%s", finalMoney));
                    allPoint.setVisibility(View.INVISIBLE);
                    allPoint.setText("0");
                } else {
                    allMoney.setText(String.format("¥%s", finalMoney).concat(" + "));
                    allPoint.setVisibility(View.VISIBLE);
                    allPoint.setText(point);
                }
            }
        }
        // Called for every result, so results this screen does not handle still reach the base
        // class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private ProgressDialog mProgressDialog;

    @Override
    public void showLoadingView() {
        // Created once and not cancelable, so the user waits until onLoadingComplete dismisses it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("正在加载");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.show();
    }

    @Override
    public void onLoadingComplete() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public Activity getActivity() {
        // Returns this screen as the Activity that the presenter works with.
        return this;
    }
}
