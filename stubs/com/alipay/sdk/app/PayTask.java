// Stand-in for the Alipay payment SDK (not served by any registry): a payment that is never made.
// This host has no Alipay to pay through, so every payment answers "not paid".
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Pays an order through Alipay and answers the outcome as
 * "resultStatus={...};memo={...};result={...}". Status 9000 would mean paid; the stand-in always
 * answers 6001 (the payment was not made) with an empty result.
 */
public class PayTask {

    static final String NOT_PAID = "resultStatus={6001};memo={支付未完成：本机无法使用支付宝，订单未支付};result={}";

    public PayTask(Activity activity) {
    }

    /**
     * Pays the signed order string; showLoading would show Alipay's progress while it works.
     */
    public String pay(String orderInfo, boolean showLoading) {
        return NOT_PAID;
    }
}
