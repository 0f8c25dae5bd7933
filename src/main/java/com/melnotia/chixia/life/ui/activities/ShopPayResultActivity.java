/*
 * Shows the outcome of a payment for either the shop flow or the house flow, chosen by the static
 * SysParams.PAY_FROM_ACTIVITY value. onCreate reads the order number from the intent, injects and
 * attaches the presenter, and asks it for data. The presenter answers through render, which fills
 * the views, finishes the earlier payment screens, posts bus events and only then wires the detail
 * button. The button handler reads orderId, which render sets, so navigation uses the id of the
 * last rendered result.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.PayResultResponse;
import com.melnotia.chixia.life.events.IntegralChangeEvent;
import com.melnotia.chixia.life.events.OrderCancelSucceedEvent;
import com.melnotia.chixia.life.injections.components.DaggerShopComponent;
import com.melnotia.chixia.life.mvp.presenters.ShopPayResultPresenter;
import com.melnotia.chixia.life.mvp.views.PayResultView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.commons.RxBus;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class ShopPayResultActivity extends ToolBarActivity implements PayResultView {

    private static final String TAG = ShopPayResultActivity.class.getSimpleName();

    @Inject
    ShopPayResultPresenter mShopPayResultPresenter;

    @Bind(R.id.pay_img)
    ImageView mPayImg;
    @Bind(R.id.pay_type)
    TextView mPayType;
    @Bind(R.id.pay_statue)
    TextView mPayStatue;
    @Bind(R.id.pay_money)
    TextView mPayMoney;
    @Bind(R.id.jump_detail)
    TextView mJumpDetail;

    /**
     * orderNo comes from the "orderno" intent extra; orderId stays empty until render copies it
     * from the response.
     */
    private String orderNo="";
    private String orderId="";

    /**
     * Returns an intent with no extras, so the caller must add the "orderno" string extra that
     * onCreate reads.
     */
    public static Intent getCallingRepairIntent(Context context) {
        return new Intent(context, ShopPayResultActivity.class);
    }

    private void initializeDependencyInjector() {
        DaggerShopComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build().inject(this);
    }

    private void setupUI() {
        ButterKnife.bind(this);
    }

    private void bindListener() {
        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // double tap opens only one screen. For any source other than shop or house, a tap just
        // finishes the activity.
        RxView.clicks(mJumpDetail).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if("shop".equals(SysParams.PAY_FROM_ACTIVITY)){
                getNavigator().navigateToGoodsOrderDetailActivity(ShopPayResultActivity.this,0,orderId);
            }else if("house".equals(SysParams.PAY_FROM_ACTIVITY)){
                getNavigator().navigateToPayMoneyHistoryActivity(ShopPayResultActivity.this);
            }
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_pay_result);
        orderNo=getIntent().getStringExtra("orderno");
        // Injection must come before attachPresenter and obtainData, because mShopPayResultPresenter is
        // null until then.
        initializeDependencyInjector();
        setupUI();
        attachPresenter(mShopPayResultPresenter);
        // In the house flow the order number holds two parts joined by a slash. For example, "A/B"
        // is split into "A" and "B" and passed as two arguments. A value without a slash sends no
        // request at all.
        if("shop".equals(SysParams.PAY_FROM_ACTIVITY)){
            mShopPayResultPresenter.obtainData(orderNo);
        }else if("house".equals(SysParams.PAY_FROM_ACTIVITY)){
            if(orderNo.contains("/")){
                String[] data=orderNo.split("/");
                mShopPayResultPresenter.obtainData(data[0],data[1]);
            }
        }
    }

    @Override
    public void render(PayResultResponse message) {
        // Status "00" and "01" both show the failure image and differ only in title and text. Only
        // "02" shows the success image and posts OrderCancelSucceedEvent. Any other status leaves
        // the image and type text as they were laid out.
        orderId=message.getOrderid();
        if ("00".equals(message.getPaystatus())) {
            setToolbarTitle("未支付");
            mPayImg.setBackgroundResource(R.mipmap.pay_lose_img);
            mPayType.setText("未支付");
        }
        else if ("01".equals(message.getPaystatus())) {
            setToolbarTitle("处理中");
            mPayImg.setBackgroundResource(R.mipmap.pay_lose_img);
            mPayType.setText("处理中");
        }
        else if ("02".equals(message.getPaystatus())) {
            RxBus.getDefault().post(new OrderCancelSucceedEvent());
            setToolbarTitle("支付结果");
            mPayImg.setBackgroundResource(R.mipmap.pay_success_img);
            mPayType.setText("支付成功");
        }
        if ("alipay".equals(message.getPaytype())) {
            mPayStatue.setText("支付方式:支付宝");
        }
        else if ("wechatpay".equals(message.getPaytype())) {
            mPayStatue.setText("支付方式:微信");
        }
        mPayMoney.setText(message.getPayinfo());
        // The house flow always shows the history button. The shop flow shows the order-detail
        // button unless PAY_FROM_DETAIL is "detail".
        if ("house".equals(SysParams.PAY_FROM_ACTIVITY)){
            mJumpDetail.setVisibility(View.VISIBLE);
            mJumpDetail.setText("查看缴费历史");
        }else {
            mJumpDetail.setText("订单详情");
            if("detail".equals(SysParams.PAY_FROM_DETAIL)){
                //从订单详情跳过来时隐藏
                mJumpDetail.setVisibility(View.GONE);
            }else {
                mJumpDetail.setVisibility(View.VISIBLE);
            }
        }
        // Each static instance is null-checked because that screen may already be finished.
        if("shop".equals(SysParams.PAY_FROM_ACTIVITY)){
            //关闭缴费界面
            if(ShopStorePayActivity.instance!=null){
                ShopStorePayActivity.instance.finish();
            }
            if(ShopStoreMoneyPayActivity.instance!=null){
                ShopStoreMoneyPayActivity.instance.finish();
            }
        }else if("house".equals(SysParams.PAY_FROM_ACTIVITY)){
            if(PayMoneyDetailActivity.instance!=null){
                PayMoneyDetailActivity.instance.finish();
            }
        }
        // The click handler is subscribed only once render has run and orderId is set, so taps
        // made before data arrives do nothing.
        bindListener();
        RxBus.getDefault().post(new IntegralChangeEvent());
    }
}
