// Stand-in for the old WeChat open SDK (not served by any registry): a WeChat payment request.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * The signed payment parameters of an order, as the merchant server issued them.
 */
public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
