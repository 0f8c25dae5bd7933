/*
 * Holds a response with a text cart total and a list of goods rows, each row a plain set of string
 * fields with getters and setters. Nothing here computes cartnumall from the rows' cartnum values,
 * so the two can disagree if one is set without the other.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

public class ShopTypeGoodsResponse extends BaseResp{

    private String cartnumall;

    /**
     * Null until setList runs; the getter returns this same list, so a caller that changes it
     * changes it for every holder.
     */
    private List<GoodsList> list;

    public String getCartnumall() {
        return cartnumall;
    }

    public void setCartnumall(String cartnumall) {
        this.cartnumall = cartnumall;
    }

    public List<GoodsList> getList() {
        return list;
    }

    public void setList(List<GoodsList> list) {
        this.list = list;
    }

    /**
     * A plain holder with no equals, hashCode or toString of its own. Two rows with the same
     * values therefore compare unequal, and a row prints as its class name plus a hash.
     */
    public static class GoodsList {
        private String rid;
        private String cartnum;
        private String name;
        private String norms;
        private String photo;
        /**
         * Kept as a string like every other field, so any price arithmetic needs parsing first,
         * which fails on null or non-numeric text.
         */
        private String price;
        private String isseckill;
        private String ispriced;
        /**
         * maxpoint and consumepoint are strings as well, so comparing them as text gives the wrong
         * order: "9" sorts after "10".
         */
        private String maxpoint;
        private String consumepoint;
        private String attr1;

        public String getAttr1() {
            return attr1;
        }

        public void setAttr1(String attr1) {
            this.attr1 = attr1;
        }

        public String getCartnum() {
            return cartnum;
        }

        public void setCartnum(String cartnum) {
            this.cartnum = cartnum;
        }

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

        public String getNorms() {
            return norms;
        }

        public void setNorms(String norms) {
            this.norms = norms;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIsseckill() {
            return isseckill;
        }

        public void setIsseckill(String isseckill) {
            this.isseckill = isseckill;
        }

        public String getIspriced() {
            return ispriced;
        }

        public void setIspriced(String ispriced) {
            this.ispriced = ispriced;
        }

        public String getMaxpoint() {
            return maxpoint;
        }

        public void setMaxpoint(String maxpoint) {
            this.maxpoint = maxpoint;
        }

        public String getConsumepoint() {
            return consumepoint;
        }

        public void setConsumepoint(String consumepoint) {
            this.consumepoint = consumepoint;
        }
    }
}
