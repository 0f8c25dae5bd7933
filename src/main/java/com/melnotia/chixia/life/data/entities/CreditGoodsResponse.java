/*
 * Carries one page of points-mall goods together with the user's points balance, so one answer
 * fills both the balance and the item list. Both the balance and each item's integralvalue are
 * text. Deciding affordability needs numbers, because as strings "900" sorts after "1200".
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * One page of the points mall, with the user's points (intergral, spelled as the server does).
 */
public class CreditGoodsResponse extends BaseResp {

    private String intergral;
    private List<Goods> list;

    public String getIntergral() {
        return intergral;
    }

    public void setIntergral(String intergral) {
        this.intergral = intergral;
    }

    public List<Goods> getList() {
        return list;
    }

    public void setList(List<Goods> list) {
        this.list = list;
    }

    public static class Goods {

        private String rid;
        private String title;
        private String photo;
        private String integralvalue;
        /**
         * totalnum is text like the other counts; parse it before using it in arithmetic or
         * comparisons.
         */
        private String totalnum;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getIntegralvalue() {
            return integralvalue;
        }

        public void setIntegralvalue(String integralvalue) {
            this.integralvalue = integralvalue;
        }

        public String getTotalnum() {
            return totalnum;
        }

        public void setTotalnum(String totalnum) {
            this.totalnum = totalnum;
        }
    }
}
