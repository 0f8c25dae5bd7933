/*
 * Carries one server answer about a coupon: the inherited code and msg plus eleven text fields for
 * the order, owner, card, price, redeem code and expiry, each with a plain getter and setter. When
 * Gson reads the answer, each JSON key fills the field of the same name, and a key the answer
 * lacks leaves its field null. When an Observable built by MyCallAdapter returns this type, an
 * answer whose code is not "0" becomes a BizException and never reaches the subscriber as an
 * instance.
 */
package com.melnotia.chixia.life.data.entities.request;

import com.melnotia.chixia.life.data.network.BaseResp;

/**
 * One coupon sold: istimeout "N" while valid, status "0" while not redeemed.
 */
public class CouponDetailResponse extends BaseResp {

    private String orderno;
    private String roomnumber;
    private String ownername;
    private String phone;
    private String time;
    private String cardname;
    /**
     * Kept as text rather than a number, so any sum or comparison must parse it first and handle a
     * null or malformed value.
     */
    private String price;
    private String redeemcode;
    private String endtime;
    /**
     * istimeout and status are raw text codes that nothing in this class interprets, so callers
     * compare the exact strings.
     */
    private String istimeout;
    private String status;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getRoomnumber() {
        return roomnumber;
    }

    public void setRoomnumber(String roomnumber) {
        this.roomnumber = roomnumber;
    }

    public String getOwnername() {
        return ownername;
    }

    public void setOwnername(String ownername) {
        this.ownername = ownername;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCardname() {
        return cardname;
    }

    public void setCardname(String cardname) {
        this.cardname = cardname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRedeemcode() {
        return redeemcode;
    }

    public void setRedeemcode(String redeemcode) {
        this.redeemcode = redeemcode;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getIstimeout() {
        return istimeout;
    }

    public void setIstimeout(String istimeout) {
        this.istimeout = istimeout;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
