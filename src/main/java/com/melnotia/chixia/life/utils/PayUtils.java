package com.melnotia.chixia.life.utils;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 第三方支付工具类
 */
public final class PayUtils {

    private PayUtils() {
    }

    /**
     * Hands an order to WeChat for payment. payParams is the signed order the server answered
     * with, a JSON object with the keys appid, partnerid, prepayid, package, noncestr, timestamp
     * and sign. orderNo names the order in the log.
     *
     * @return whether WeChat took the request; false too when payParams is not such JSON
     */
    public static boolean WXPay(IWXAPI api, String payParams, String orderNo) {
        if (payParams == null) {
            Timber.e("no WeChat pay parameters for order %s", orderNo);
            return false;
        }
        PayReq req = new PayReq();
        try {
            JSONObject json = new JSONObject(payParams);
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.packageValue = json.getString("package");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.sign = json.getString("sign");
        } catch (JSONException e) {
            Timber.e(e, "bad WeChat pay parameters of order %s", orderNo);
            return false;
        }
        boolean sent = api.sendReq(req);
        Timber.d("WeChat pay of order %s sent: %s", orderNo, sent);
        return sent;
    }
}
