/*
 * Carries the server's view of one order's payment: order id, status code, pay type and a text to
 * show. Compare paystatus with "00".equals(...) rather than ==, since two equal strings need not
 * be the same object.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

/**
 * State of a payment: paystatus "00" is paid; payinfo is the text shown.
 */
public class PayResultResponse extends BaseResp {

    private String orderid;
    private String paystatus;
    private String paytype;
    private String payinfo;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getPaystatus() {
        return paystatus;
    }

    public void setPaystatus(String paystatus) {
        this.paystatus = paystatus;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getPayinfo() {
        return payinfo;
    }

    public void setPayinfo(String payinfo) {
        this.payinfo = payinfo;
    }
}
