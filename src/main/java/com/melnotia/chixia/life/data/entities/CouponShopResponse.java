/*
 * Carries the user's coupons as Coupon rows of text fields plus one boolean that only the client
 * changes. The selection flag sits on the same object as the server values, so toggling it changes
 * the row held in this list. A fresh response starts every row with the flag false again.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * The user's coupons.
 */
public class CouponShopResponse extends BaseResp {

    /**
     * getList hands back this same list, so edits to it or to its rows show up in the response.
     */
    private List<Coupon> list;

    public List<Coupon> getList() {
        return list;
    }

    public void setList(List<Coupon> list) {
        this.list = list;
    }

    /**
     * type "0" is valid in the whole market, "1" in the shop storeid. ischeck is the selection
     * state on screen; the server does not send it.
     */
    public static class Coupon {

        private String rid;
        private String name;
        private String type;
        /**
         * This class does not tie storeid to type; a row may carry any combination, so read type
         * before trusting storeid.
         */
        private String storeid;
        /**
         * Kept as text; compare amounts only after parsing, since as strings "9" sorts after "10".
         */
        private String discountmoney;
        private String fullmoney;
        private String endtime;
        private String isuse;
        private String isoverdue;
        /**
         * Java's default makes this false on a new object, and only setIscheck changes it here.
         */
        private boolean ischeck;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public String getDiscountmoney() {
            return discountmoney;
        }

        public void setDiscountmoney(String discountmoney) {
            this.discountmoney = discountmoney;
        }

        public String getFullmoney() {
            return fullmoney;
        }

        public void setFullmoney(String fullmoney) {
            this.fullmoney = fullmoney;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getIsuse() {
            return isuse;
        }

        public void setIsuse(String isuse) {
            this.isuse = isuse;
        }

        public String getIsoverdue() {
            return isoverdue;
        }

        public void setIsoverdue(String isoverdue) {
            this.isoverdue = isoverdue;
        }

        public boolean ischeck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
