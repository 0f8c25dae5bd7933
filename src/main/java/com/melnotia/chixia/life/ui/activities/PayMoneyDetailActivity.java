/*
 * Shows the property fee bill for one house and starts its payment. The caller packs price, house
 * name, house id and fee items into the intent through getCallingIntent. setupUI reads them back,
 * fills the header, item list and total, and asks the presenter for that house's payment channels.
 * The presenter answers through the two render methods: one builds the channel rows and keeps
 * payType in step with the tapped row, and the other opens the result screen for an order number.
 * A tap on the pay button hands house id, price, payType and items to the presenter.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.PayParamResponse;
import com.melnotia.chixia.life.data.entities.PropertyPaymentResponse;
import com.melnotia.chixia.life.injections.components.DaggerPaymentComponent;
import com.melnotia.chixia.life.mvp.presenters.PayMoneyDetailPresenter;
import com.melnotia.chixia.life.mvp.views.PayMoneyDetailView;
import com.melnotia.chixia.life.ui.adapters.PayMoneyDetailAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.widgets.FullyLinearLayoutManager;
import com.melnotia.umeng.KeyConfig;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;
import timber.log.Timber;

public class PayMoneyDetailActivity extends ToolBarActivity implements PayMoneyDetailView {

    private static final String TAG = PayMoneyDetailActivity.class.getSimpleName();
    /**
     * Intent extra keys. getCallingIntent writes them and setupUI reads them, so both must use
     * these same constants.
     */
    private static final String EXTRA_PAY_BUNDLE_PRICE = "paymoney.bundle.price";
    private static final String EXTRA_PAY_BUNDLE_HOUSENAME = "paymoney.bundle.houseName";
    private static final String EXTRA_PAY_BUNDLE_LIST = "paymoney.bundle.list";
    private static final String EXTRA_PAY_BUNDLE_HOUSEID = "paymoney.bundle.houseid";
    public static final String ALIPAY = "alipay";
    public static final String WECHAT = "wechatpay";
    /**
     * Channel sent with a payment. It starts as WECHAT and changes only when a channel row built
     * in render is tapped, so it stays WECHAT if the user taps nothing.
     */
    private String payType = WECHAT;

    @Bind(R.id.house_name)
    TextView houseName;
    @Bind(R.id.pay_for)
    Button payFor;
    @Bind(R.id.list_view)
    RecyclerView listView;
    @Bind(R.id.all_money)
    TextView mAllMoney;
    @Bind(R.id.pay_type)
    LinearLayout mPayType;

    @Inject
    public PayMoneyDetailPresenter mPresenter;

    private String price;
    private String housename;
    private String houseId;
    private  ArrayList<PropertyPaymentResponse.PropertyPayment> payment;

    /**
     * Views from the inflated channel rows. Each stays null when the response lacks that channel,
     * which is why each click handler null-checks the other box.
     */
    private CheckBox aliBox;
    private CheckBox wechatBox;
    private LinearLayout aliView;
    private LinearLayout wechatView;

    private PayMoneyDetailAdapter payMoneyDetailAdapter;

    private ProgressDialog mProgressDialog;

    /**
     * Builds the intent that opens this screen. price is kept as a string and shown as is after
     * the currency sign.
     */
    public static Intent getCallingIntent(Context context, String price, String housename, String houseid, ArrayList<PropertyPaymentResponse.PropertyPayment> payment) {
        Intent callingIntent = new Intent(context, PayMoneyDetailActivity.class);
        callingIntent.putParcelableArrayListExtra(EXTRA_PAY_BUNDLE_LIST, payment);
        callingIntent.putExtra(EXTRA_PAY_BUNDLE_HOUSEID, houseid);
        callingIntent.putExtra(EXTRA_PAY_BUNDLE_HOUSENAME, housename);
        callingIntent.putExtra(EXTRA_PAY_BUNDLE_PRICE, price);
        return callingIntent;
    }

    private void setupUI() {
        price = getIntent().getStringExtra(EXTRA_PAY_BUNDLE_PRICE);
        housename = getIntent().getStringExtra(EXTRA_PAY_BUNDLE_HOUSENAME);
        houseId = getIntent().getStringExtra(EXTRA_PAY_BUNDLE_HOUSEID);
        payment = getIntent().getParcelableArrayListExtra(EXTRA_PAY_BUNDLE_LIST);
        houseName.setText(housename);

        payMoneyDetailAdapter = new PayMoneyDetailAdapter(payment);
        listView.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listView.setAdapter(payMoneyDetailAdapter);
        // price must be present in the intent, since String.concat throws on a null argument. A
        // price of "12.50" shows as ¥12.50.
        mAllMoney.setText("¥".concat(price));

        //获取支付渠道
        mPresenter.getPayParam(houseId);
    }

    private void bindListener() {
        // throttleFirst lets the first tap through and drops the rest for one second. Taps at 0 ms
        // and 400 ms send one payment, and a tap at 1200 ms sends another.
        RxView.clicks(payFor).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Records in shared static state that this payment comes from the house
                        // fee screen. It is set before the presenter call so the marker is in
                        // place when the payment runs.
                        SysParams.PAY_FROM_ACTIVITY = "house";
                        mPresenter.payment(houseId, price, payType, payment);
                    }
                });
    }

    private void initializeDependencyInjector() {
        // Fills mPresenter. Nothing may call the presenter before this runs.
        DaggerPaymentComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    /**
     * Holds the most recently created instance. It is assigned in onCreate and cleared in
     * onDestroy, so readers must null-check it.
     */
    public static PayMoneyDetailActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Timber.tag applies only to the next log call on this thread, not to all later logs.
        Timber.tag(TAG);
        setContentView(R.layout.activity_pay_for);
        instance = this;
        ButterKnife.bind(this);
        // WeChat client handle for the configured app key. It is passed to the presenter below.
        IWXAPI api = WXAPIFactory.createWXAPI(this, KeyConfig.getWXAppKey());

        setToolbarTitle("物业缴费");

        // Order matters here. Injection fills mPresenter, and attachView and setApi prepare it.
        // Only then does setupUI call the presenter, after ButterKnife.bind has filled the views
        // that setupUI writes to.
        initializeDependencyInjector();
        mPresenter.attachView(this);
        mPresenter.setApi(api);

        setupUI();
        bindListener();

    }

    @Override
    public void showLoadingView() {
        // The dialog is created once and reused, so repeated loads show the same non-cancelable
        // dialog.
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
    protected void onDestroy() {
        // Dismissing a dialog that is still on screen before the window goes away avoids a
        // leaked-window error.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Cleared only when it still points here, so destroying an older screen does not wipe a
        // newer instance.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
        ButterKnife.unbind(this);
        mPresenter.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void render(String orderNo) {
        // Opens the payment result screen for the order number the presenter returns.
        getNavigator().navigateToShopPayResultActivity(getContext(), orderNo);
    }

    @Override
    public void render(PayParamResponse response) {
        // Old rows are removed first, so a second response does not stack duplicate rows.
        mPayType.removeAllViews();
        if(response.getChannellist() != null && response.getChannellist().size() > 0){
            for (int i = 0; i < response.getChannellist().size(); i++) {
                // Only the alipay and wechatpay codes get a row; other codes are skipped. A code
                // listed twice adds a second row, and that row's views replace the stored ones.
                if(response.getChannellist().get(i).getChannelcode().equals(ALIPAY)){
                    View view = View.inflate(this, R.layout.item_alipay, null);
                    aliBox = (CheckBox) view.findViewById(R.id.ali);
                    aliView = (LinearLayout) view.findViewById(R.id.alipay_view);
                    mPayType.addView(view);
                }
                if(response.getChannellist().get(i).getChannelcode().equals(WECHAT)){
                    View view = View.inflate(this, R.layout.item_wechat_pay, null);
                    wechatBox = (CheckBox) view.findViewById(R.id.wechat);
                    wechatView = (LinearLayout) view.findViewById(R.id.wechat_pay_view);
                    mPayType.addView(view);
                }
            }
            // The two listeners make the boxes act like radio buttons. Tapping a row checks its
            // box, unchecks the other box if that channel exists, and sets payType.
            if(aliView != null){
                aliView.setOnClickListener(v -> {
                    aliBox.setChecked(true);
                    if (wechatBox != null) {
                        wechatBox.setChecked(false);
                    }
                    payType = ALIPAY;
                });
            }

            if(wechatView != null){
                wechatView.setOnClickListener(v -> {
                    if (aliBox != null) {
                        aliBox.setChecked(false);
                    }
                    wechatBox.setChecked(true);
                    payType = WECHAT;
                });
            }

        }

    }

}
