/*
 * Runs the checkout screen for a shop order, reading the shop, order number, products, contact
 * data and note from the launching intent. setupUI sums product prices into a subtotal and asks
 * the presenter for pay parameters, and render(PayParamResponse) then builds the payment-channel
 * rows, the point-deduction option and the coupon row. Point and coupon choices change finalMoney,
 * which is recomputed from money, moneyofusepoint and couponMoney. The pay button confirms and
 * passes everything to mPresenter.payStore. The presenter reports back through render(String) to
 * show the result and through getOrderNo, and once an order number is known, leaving the screen
 * asks first.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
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

import com.afollestad.materialdialogs.DialogAction;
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
import com.melnotia.chixia.life.mvp.presenters.ShopStoreMoneyPayPresenter;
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

public class ShopStoreMoneyPayActivity extends ToolBarActivity implements ShopStorePayView {


    private static final String TAG = ShopStoreMoneyPayActivity.class.getSimpleName();
    /**
     * Keys for the intent extras written by getCallingIntent and read back in setupUI.
     */
    private static final String EXP_NAME = "bundle.pay.name";
    private static final String EXP_INFO = "bundle.pay.info";
    private static final String EXP_LIST = "bundle.pay.list";
    private static final String EXP_No = "bundle.pay.No";
    private static final String EXP_SHOP_ID = "bundle.pay.shop.id";
    private static final String EXP_SHOP_NOTE = "bundle.pay.shop.note";

    /**
     * Channel codes are compared with each channel's code in render, and the chosen one is sent to
     * payStore as payType.
     */
    public static final String ALIPAY = "alipay";
    public static final String WECHAT = "wechatpay";
    /**
     * Request codes for onActivityResult: RESULT_BACK for the house picker and RESULT_COUPON for
     * the coupon picker.
     */
    private static final int RESULT_BACK = 2;
    private static final int RESULT_COUPON = 1000;
    /**
     * Points to the most recently created instance, assigned in onCreate.
     */
    public static ShopStoreMoneyPayActivity instance = null;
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
    @Inject
    public ShopStoreMoneyPayPresenter mPresenter;
    @Bind(R.id.pay_type)
    LinearLayout mPayType;
    @Bind(R.id.little_price)
    TextView mLittlePrice;
    @Bind(R.id.integral)
    CheckBox mIntegral;
    @Bind(R.id.integral_view)
    RelativeLayout mIntegralView;
    @Bind(R.id.integral_text)
    TextView mIntegralText;
    private CheckBox aliBox;
    private CheckBox wechatBox;
    private LinearLayout aliView;
    private LinearLayout wechatView;
    @Bind(R.id.shopname_view)
    LinearLayout mShopnameView;
    /**
     * Starts as WECHAT and is replaced in render by the first listed channel or by a tap on a
     * channel row.
     */
    private String payType = WECHAT;
    private String shopId;
    /**
     * A non-empty order number makes back and toolbar navigation show showMdialog instead of
     * finishing at once.
     */
    private String orderNo;
    private ShopStorePayAdapter mAdapter;
    private ArrayList<Prods> prodses;
    @Bind(R.id.full_money_text)
    TextView mCoupon;
    @Bind(R.id.coupon_layout)
    RelativeLayout mCouponLayout;
    private MaterialDialog dialog;
    private String houseid;
    @Bind(R.id.max_point_tv)
    TextView mMaxPoint;
    /**
     * moneyofusepoint is the current point deduction amount. appliedPoint and appliedMoney keep
     * the last confirmed entry so that a cancelled dialog can put it back.
     */
    private String moneyofusepoint = "0";
    private String appliedPoint = "0";
    private String appliedMoney = "0";
    /**
     * Tracks whether a deduction is applied. The checkbox cannot be used for this, because its
     * click listener unchecks it on every tap.
     */
    private Boolean isChecked = false;
    /**
     * Holds the points entered by the user, seeded from the server maximum. It is also the upper
     * bound read by lengfilter and the value sent to payStore.
     */
    private String maxpoint;
    private String ratio;
    private String couponId;
    private String couponMoney = "0.00";
    /**
     * money is the product subtotal; finalMoney is what is paid after the point and coupon
     * deductions.
     */
    private String money = "0.00";
    private String finalMoney;
    private Boolean isShopCar = false;
    private String noteText;
    private String couponTittle;
    private Pattern mPatternInt;
    // Accepts only digits and keeps the entered points between 1 and maxpoint
    InputFilter lengfilter = (source, start, end, dest, dstart, dend) -> {
        // The pattern ([0-9])* is matched against the whole inserted text. It also matches an
        // empty string, so deletions reach the next branch.
        Matcher matcher = mPatternInt.matcher(source);
        CharSequence result = source;
        if (!matcher.matches()) {
            result = "";
        } else {
            // An empty source means a deletion, and returning null keeps the edit as the framework
            // proposed it.
            if (TextUtils.isEmpty(source)) {
                result = null;
            } else {
                String dValue = dest.toString();
                // Builds the text as it would read after the edit. For example, with maxpoint
                // "500", typing "3" after "12" gives "123", which is accepted; typing "9" after
                // "50" gives "509", which is greater than 500 and is dropped.
                String newText = dValue.substring(0, dstart) + source.subSequence(start, end) + dValue.substring(dend);
                int newValue = Integer.parseInt(newText);
                // Zero is rejected as well, so typing "0" into an empty field gives "0" and is
                // discarded.
                if (newValue > Integer.parseInt(maxpoint) || newValue == 0) {
                    result = "";
                }
            }
        }
        return result;
    };
    private MaterialDialog mDialog;
    private ProgressDialog mProgressDialog;

    /**
     * Does not set the "shopcar" extra that setupUI checks; a caller must add "shopcar"="1" itself
     * for the order to count as a cart order.
     */
    public static Intent getCallingIntent(Context context, String shopid, String orderId, String shopname, ArrayList<Prods> prods, PersonInfo personInfo,String note) {
        Intent intent = new Intent(context, ShopStoreMoneyPayActivity.class);
        intent.putExtra(EXP_NAME, shopname);
        intent.putExtra(EXP_INFO, personInfo);
        intent.putExtra(EXP_No, orderId);
        intent.putExtra(EXP_SHOP_ID, shopid);
        intent.putExtra(EXP_SHOP_NOTE,note);
        intent.putParcelableArrayListExtra(EXP_LIST, prods);
        return intent;
    }

    private void initializeDependencyInjector() {
        DaggerShopComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }

    private void bindListener() {
        // throttleFirst drops further taps within one second of the first, so one tap opens one
        // screen or one dialog.
        RxView.clicks(houseName)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    getNavigator().navigateToVisitorMsgActivity(this, VisitorActivity.VISITOR_HOUSE, RESULT_BACK);
                });
        RxView.clicks(mCouponLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The coupon screen gets the current subtotal and the selected couponId, and
                    // its answer comes back in onActivityResult under RESULT_COUPON.
                    getNavigator().navigateToCouponActivity(this, money, shopId, couponId, RESULT_COUPON);
                });
        RxView.clicks(payBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The confirm dialog is built once and reused. Its positive action reads the
                    // views and fields at click time, so edits made after the first build are
                    // still sent.
                    if (dialog == null) {
                        dialog = new MaterialDialog.Builder(getContext())
                                .title("提示")
                                .content("是否确认支付")
                                .negativeText("取消")
                                .positiveText("确认")
                                .onNegative((dialog, which) -> dialog.dismiss())
                                .onPositive((dialog, which) -> {
                                    dialog.dismiss();
                                    SysParams.PAY_FROM_ACTIVITY = "shop";
                                    // The house id comes from the tag set in setupUI or after the
                                    // house picker, and it is null if no house was found.
                                    String houseId = (String) houseName.getTag();
                                    String adr = houseName.getText().toString().trim();
                                    String name = userName.getText().toString().trim();
                                    String phone = userPhone.getText().toString().trim();
                                    String ramk = remark.getText().toString().trim();
                                    // This local money hides the subtotal field, so payStore gets
                                    // the deducted total.
                                    String money = finalMoney;
                                    mPresenter.payStore(prodses, payType, houseId, name, phone, adr, ramk, orderNo, shopId, money, maxpoint, moneyofusepoint, isShopCar, couponId, couponMoney);
                                })
                                .build();
                    }
                    dialog.show();
                });
        // Toolbar navigation follows the same rule as the back key in onKeyDown.
        getToolbar().setNavigationOnClickListener(v -> {
            if (orderNo != null && orderNo.length() > 0) {
                showMdialog();
            } else {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
     * Built once. The negative button dismisses and finishes, and the positive button only
     * dismisses, so the user stays to pay.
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

    private void setupUI() {
        setToolbarTitle("订单结算");
        // Compiled here before any dialog can attach lengfilter, which uses it.
        mPatternInt = Pattern.compile("([0-9])*");
        if (getIntent().getStringExtra("shopcar") != null && getIntent().getStringExtra("shopcar").length() > 0 && getIntent().getStringExtra("shopcar").equals("1")) {
            isShopCar = true;
        }
        shopId = getIntent().getStringExtra(EXP_SHOP_ID);
        // A missing order number becomes "", so the length checks treat it as no order.
        orderNo = getIntent().getStringExtra(EXP_No) == null ? "" : getIntent().getStringExtra(EXP_No);
        noteText = getIntent().getStringExtra(EXP_SHOP_NOTE)==null?"":getIntent().getStringExtra(EXP_SHOP_NOTE);
        remark.setText(noteText);
        String sname = getIntent().getStringExtra(EXP_NAME);
        if (sname != null && sname.length() > 0) {
            mShopnameView.setVisibility(View.VISIBLE);
            shopname.setText(sname);
        } else {
            mShopnameView.setVisibility(View.GONE);
        }
        PersonInfo personInfo = getIntent().getParcelableExtra(EXP_INFO);
        // Without contact data in the intent, the current user's houses are filtered by the
        // community stored in UserSharedPreference, and the first match fills the address, name
        // and phone. With no match, the fields stay empty and the tag stays null.
        if (personInfo == null) {
            LifeApplication lifeApplication = (LifeApplication) getApplication();
            UserResponse userResponse = lifeApplication.getCurrentUser();
            if (userResponse != null) {
                List<UserResponse.Houses> houses = userResponse.getHouses();
                List<UserResponse.Houses> housesList = new ArrayList<>();
                for (int i = 0; i < houses.size(); i++) {
                    if (houses.get(i).getCommunityid().equals(UserSharedPreference.getInstance(this).getCommunity().getCommunityid())) {
                        housesList.add(houses.get(i));
                    }
                }
                if (housesList != null && housesList.size() > 0) {
                    UserResponse.Houses house = housesList.get(0);
                    houseName.setText(house.getHousename());
                    houseName.setTag(house.getHouseid());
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
        prodses = getIntent().getParcelableArrayListExtra(EXP_LIST);
        mAdapter = new ShopStorePayAdapter(prodses);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(mAdapter);

        // Adds up cash times num for each product with PriceUtils string arithmetic, starting from
        // money's initial "0.00".
        for (Prods p : prodses) {
            String price = PriceUtils.priceMultiply(p.getCash(), p.getNum());
            money = PriceUtils.priceAdd(money, price);
        }
        // The payable total equals the subtotal until points or a coupon are applied.
        finalMoney = money;
        mLittlePrice.setText(String.format("¥%s", money));
        allMoney.setText(String.format("¥%s", money));
        houseid = (String) houseName.getTag();
        // The response arrives in render(PayParamResponse), which fills the channel, point and
        // coupon sections.
        mPresenter.getPayParam(prodses, houseid, shopId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first, then the views are bound, then the presenter is attached and
        // given the WeChat API. setupUI needs both bound views and mPresenter, and bindListener
        // needs the views.
        initializeDependencyInjector();
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_shopstore_pay);
        ButterKnife.bind(this);
        instance = this;
        IWXAPI api = WXAPIFactory.createWXAPI(this, KeyConfig.getWXAppKey());
        mPresenter.attachView(this);
        mPresenter.setApi(api);
        setupUI();
        bindListener();
    }


    @Override
    public void render(String orderNo) {
        getNavigator().navigateToShopPayResultActivity(getContext(), orderNo);
    }

    @Override
    public void render(PayParamResponse payParamResponse) {

        // Clears earlier channel rows, because render runs again after a house change.
        mPayType.removeAllViews();
        boolean aliExistence = false;
        boolean wechatExistece = false;
        if (payParamResponse.getChannellist() != null && payParamResponse.getChannellist().size() > 0) {
            // Each listed channel whose code is ALIPAY or WECHAT gets its own inflated row; other
            // codes add nothing.
            for (int i = 0; i < payParamResponse.getChannellist().size(); i++) {
                if (payParamResponse.getChannellist().get(i).getChannelcode().equals(ALIPAY)) {
                    View v = View.inflate(this, R.layout.item_alipay, null);
                    aliBox = (CheckBox) v.findViewById(R.id.ali);
                    aliView = (LinearLayout) v.findViewById(R.id.alipay_view);
                    mPayType.addView(v);
                    aliExistence = true;
                }
                if (payParamResponse.getChannellist().get(i).getChannelcode().equals(WECHAT)) {
                    View v = View.inflate(this, R.layout.item_wechat_pay, null);
                    wechatBox = (CheckBox) v.findViewById(R.id.wechat);
                    wechatView = (LinearLayout) v.findViewById(R.id.wechat_pay_view);
                    mPayType.addView(v);
                    wechatExistece = true;
                }
            }
            // Copies into effectively final locals so the lambdas can read them. A row click
            // checks its own box and unchecks the other only if that channel exists.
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
            // The first listed channel is preselected. If its code is neither, the checkboxes stay
            // unset and payType keeps its earlier value.
            if (payParamResponse.getChannellist().get(0).getChannelcode().equals(ALIPAY)) {
                aliBox.setChecked(true);
                payType = ALIPAY;
            } else if (payParamResponse.getChannellist().get(0).getChannelcode().equals(WECHAT)) {
                wechatBox.setChecked(true);
                payType = WECHAT;
            }
        }

        // The point section shows only when moneyofusepoint parses to a value above zero;
        // otherwise clearPoints removes any earlier deduction.
        if (payParamResponse.getMoneyofusepoint() != null && payParamResponse.getMoneyofusepoint().length() > 0) {
            if (Double.parseDouble(payParamResponse.getMoneyofusepoint()) > 0) {
                mIntegralView.setVisibility(View.VISIBLE);
                mIntegralText.setText(payParamResponse.getUsepointdesc());
                // The checkbox is unchecked at once, and only a confirmed dialog checks it again.
                // When nothing is applied, the server values are loaded and the dialog opens; when
                // a deduction is applied, a tap removes it.
                mIntegral.setOnClickListener(v -> {
                    mIntegral.setChecked(false);
                    if (!isChecked) {
                        moneyofusepoint = payParamResponse.getMoneyofusepoint();
                        maxpoint = payParamResponse.getMaxpoint();
                        ratio = payParamResponse.getRatio();
                        integralDialog();
                    } else {
                        isChecked = false;
                        maxpoint = "0";
                        moneyofusepoint = "0";
                        mMaxPoint.setText("");
                        // With moneyofusepoint at "0", only the coupon is still deducted from the
                        // subtotal.
                        finalMoney = PriceUtils.priceSubtract(money, moneyofusepoint, couponMoney);
                        allMoney.setText(String.format("¥%s", finalMoney));
                    }
                });
                // Tapping the row only reopens the dialog when a deduction is already applied, so
                // the amount can be edited.
                mIntegralView.setOnClickListener(v -> {
                    if (isChecked) {
                        moneyofusepoint = payParamResponse.getMoneyofusepoint();
                        maxpoint = payParamResponse.getMaxpoint();
                        ratio = payParamResponse.getRatio();
                        integralDialog();
                    }
                });
            } else {
                mIntegralView.setVisibility(View.GONE);
                clearPoints();
            }
        } else {
            mIntegralView.setVisibility(View.GONE);
            clearPoints();
        }
        // Kept so the coupon row can show its description again when the coupon picker returns no
        // coupon.
        couponTittle = payParamResponse.getCoupondesc();
        mCoupon.setText(payParamResponse.getCoupondesc());
        // A coupon count of "0" disables the row, so the coupon picker cannot be opened.
        if ("0".equals(payParamResponse.getCouponnum())) {
            mCouponLayout.setEnabled(false);
        } else {
            mCouponLayout.setEnabled(true);
        }
    }

    /**
     * The input starts with maxpoint and the cursor at its end, and lengfilter limits the digits
     * to the range 1 to maxpoint.
     */
    private void integralDialog() {
        EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setText(maxpoint);
        editText.setSelection(maxpoint.length());
        editText.setLines(1);
        editText.setFilters(new InputFilter[]{lengfilter});
        new AlertDialog.Builder(this)
                .setTitle("请输入要使用的积分")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setView(editText)
                .setPositiveButton("确定", (dialog, which) -> {
                    maxpoint = editText.getText().toString().trim();
                    if (!TextUtils.isEmpty(maxpoint)) {
                        // The deduction is the entered points times ratio. It is saved as the
                        // applied snapshot, and the label shows the amount.
                        moneyofusepoint = PriceUtils.priceMultiply(maxpoint, ratio);
                        appliedPoint = maxpoint;
                        appliedMoney = moneyofusepoint;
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
                    // The total is recomputed from the subtotal, the new deduction and the current
                    // coupon amount.
                    finalMoney = PriceUtils.priceSubtract(money, moneyofusepoint, couponMoney);
                    allMoney.setText(String.format("¥%s", finalMoney));
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    // Cancel resets only when no deduction is shown. An earlier applied deduction
                    // keeps its label, total and values.
                    if (TextUtils.isEmpty(mMaxPoint.getText().toString().trim())) {
                        moneyofusepoint = "0";
                        maxpoint = "0";
                        mIntegral.setChecked(false);
                        isChecked = false;
                        mMaxPoint.setText("");
                        finalMoney = PriceUtils.priceSubtract(money, moneyofusepoint, couponMoney);
                        allMoney.setText(String.format("¥%s", finalMoney));
                    } else {
                        // Undoes the server values that the click listeners loaded into maxpoint
                        // and moneyofusepoint before opening the dialog.
                        maxpoint = appliedPoint;
                        moneyofusepoint = appliedMoney;
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    dialog.dismiss();
                })
                .setOnCancelListener(dialog -> restoreAppliedPoints())
                .show();
    }

    /**
     * Restores the last confirmed points when a deduction is applied, and zeros them otherwise.
     */
    private void restoreAppliedPoints() {
        if (isChecked) {
            maxpoint = appliedPoint;
            moneyofusepoint = appliedMoney;
        } else {
            maxpoint = "0";
            moneyofusepoint = "0";
        }
    }

    /**
     * Removes any deduction and redisplays the total with only the coupon deducted.
     */
    private void clearPoints() {
        isChecked = false;
        maxpoint = "0";
        moneyofusepoint = "0";
        mIntegral.setChecked(false);
        mMaxPoint.setText("");
        finalMoney = PriceUtils.priceSubtract(money, moneyofusepoint, couponMoney);
        allMoney.setText(String.format("¥%s", finalMoney));
    }

    @Override
    public void getOrderNo(String orderId) {
        this.orderNo = orderId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the activity's own teardown.
        mPresenter.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a new house is picked, its name and id replace the old ones, and the pay
        // parameters are requested again, which re-renders all three sections.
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
                // A money value of "0" with an empty id means no coupon is selected, so the
                // description is shown again.
                if (couponMoney.equals("0") && TextUtils.isEmpty(couponId)) {
                    mCoupon.setText(couponTittle);
                } else {
                    mCoupon.setText("使用".concat(couponMoney).concat("元优惠券"));
                }
                finalMoney = PriceUtils.priceSubtract(money, moneyofusepoint, couponMoney);
                allMoney.setText(String.format("¥%s", finalMoney));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoadingView() {
        // Created once and not cancellable, so the user cannot dismiss it while loading;
        // onLoadingComplete hides it.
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
        return this;
    }
}
