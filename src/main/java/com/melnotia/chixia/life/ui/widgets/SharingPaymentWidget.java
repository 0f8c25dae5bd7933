/*
 * Two-option payment chooser: tapping the Alipay row or the WeChat Pay row checks that row's box,
 * unchecks the other, and posts a PayEvent carrying ALIPAY or WECHAT on the shared RxBus for any
 * subscriber. The layout is inflated and bound in the three-argument constructor, which the
 * two-argument one chains to.
 */
package com.melnotia.chixia.life.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.commons.RxBus;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SharingPaymentWidget extends LinearLayout{

    @Bind(R.id.wechat)
    CheckBox wechat;
    @Bind(R.id.wechat_pay_view)
    LinearLayout wechatPayView;
    @Bind(R.id.ali)
    CheckBox ali;
    @Bind(R.id.alipay_view)
    LinearLayout alipayView;

    public static final String ALIPAY = "alipay";
    public static final String WECHAT = "wechatpay";

    public SharingPaymentWidget(Context context) {
        super(context);
    }

    public SharingPaymentWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SharingPaymentWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as root attaches the layout's views to the widget and returns the
        // widget itself, so binding searches it.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_sharing_payment, this);

        ButterKnife.bind(this, view);

        bindListener();

    }

    private void bindListener(){

        // Checks are set, not toggled, so tapping the selected row again keeps the selection but
        // posts the event again, at most once per second.
        RxView.clicks(alipayView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                wechat.setChecked(false);
                ali.setChecked(true);
                RxBus.getDefault().post(new PayEvent(ALIPAY));
            }
        });

        RxView.clicks(wechatPayView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                wechat.setChecked(true);
                ali.setChecked(false);
                RxBus.getDefault().post(new PayEvent(WECHAT));
            }
        });

    }

    /**
     * Inner, non-static class, so each event also refers to the widget that posted it; getPaytype
     * returns ALIPAY or WECHAT.
     */
    public class PayEvent{
        private String paytype;

        public PayEvent(String paytype){
            this.paytype = paytype;
        }

        public String getPaytype() {
            return paytype;
        }
    }
}
