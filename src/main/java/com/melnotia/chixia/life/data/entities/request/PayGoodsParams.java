/*
 * Collects one shop payment request: storeid, estateid, orderno, paytype, the contact name, phone
 * and address, a remark, the fields pays, maxpoint, moneyofusepoint, couponid, moneyofusecoupon
 * and totalpoint, and the products bought as ProdlistBean entries. Every value, money included, is
 * a string. The class computes and checks nothing, so any agreement between these values is up to
 * the caller. As a RequestParamsWrapper payload, Gson turns each field into a JSON key of the same
 * name and leaves out any that are still null.
 */
package com.melnotia.chixia.life.data.entities.request;

import java.util.List;

/**
 * A shop payment.
 */
public class PayGoodsParams {

    private String storeid;
    private String estateid;
    private String orderno;
    private String paytype;
    private String linkname;
    private String linktel;
    private String linkaddr;
    private String remark;
    /**
     * pays through totalpoint are text: the caller formats any decimal value, and reading one back
     * as a number means parsing it and handling a null or malformed string.
     */
    private String pays;
    private String maxpoint;
    private String moneyofusepoint;
    private String couponid;
    private String moneyofusecoupon;
    private String totalpoint;
    /**
     * Holds the list reference passed to setProdlist, not a copy; if it is left null, Gson omits
     * the prodlist key entirely rather than sending an empty array.
     */
    private List<ProdlistBean> prodlist;

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getEstateid() {
        return estateid;
    }

    public void setEstateid(String estateid) {
        this.estateid = estateid;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getLinkname() {
        return linkname;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    public String getLinkaddr() {
        return linkaddr;
    }

    public void setLinkaddr(String linkaddr) {
        this.linkaddr = linkaddr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPays() {
        return pays;
    }

    public void setPays(String pays) {
        this.pays = pays;
    }

    public String getMaxpoint() {
        return maxpoint;
    }

    public void setMaxpoint(String maxpoint) {
        this.maxpoint = maxpoint;
    }

    public String getMoneyofusepoint() {
        return moneyofusepoint;
    }

    public void setMoneyofusepoint(String moneyofusepoint) {
        this.moneyofusepoint = moneyofusepoint;
    }

    public String getCouponid() {
        return couponid;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    public String getMoneyofusecoupon() {
        return moneyofusecoupon;
    }

    public void setMoneyofusecoupon(String moneyofusecoupon) {
        this.moneyofusecoupon = moneyofusecoupon;
    }

    public String getTotalpoint() {
        return totalpoint;
    }

    public void setTotalpoint(String totalpoint) {
        this.totalpoint = totalpoint;
    }

    public List<ProdlistBean> getProdlist() {
        return prodlist;
    }

    public void setProdlist(List<ProdlistBean> prodlist) {
        this.prodlist = prodlist;
    }

    /**
     * Has the same three fields as PayParam.ListBean, so both produce the same JSON, yet Java
     * treats them as unrelated types: moving a product from one request to the other means copying
     * prodid, number and prodcash by hand.
     */
    public static class ProdlistBean {

        private String prodid;
        private String number;
        private String prodcash;

        public String getProdid() {
            return prodid;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getProdcash() {
            return prodcash;
        }

        public void setProdcash(String prodcash) {
            this.prodcash = prodcash;
        }
    }
}
