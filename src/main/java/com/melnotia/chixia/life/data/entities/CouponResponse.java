/*
 * Holds one server answer listing sold coupons: the common fields come from BaseResp and the page
 * itself is a list of Sell rows. Each Sell keeps its values as text exactly as received, so any
 * arithmetic on price needs parsing first.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * One page of the coupons the user sold (redeemed at a shop).
 */
public class CouponResponse extends BaseResp {

    /**
     * Null until set, so a page may give null as well as an empty list; check both before
     * iterating.
     */
    private List<Sell> list;

    public List<Sell> getList() {
        return list;
    }

    public void setList(List<Sell> list) {
        this.list = list;
    }

    public static class Sell {

        private String rid;
        private String cardname;
        private String price;
        private String time;
        private String status;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
