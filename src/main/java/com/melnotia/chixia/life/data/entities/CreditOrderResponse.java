/*
 * Carries one page of the user's points-mall exchange records, each a CreditOrder row. Title,
 * photo, points spent, date and state are all plain strings, so the client formats or parses them
 * itself. No field here is validated or converted.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * One page of the user's points-mall exchanges.
 */
public class CreditOrderResponse extends BaseResp {

    private List<CreditOrder> list;

    public List<CreditOrder> getList() {
        return list;
    }

    public void setList(List<CreditOrder> list) {
        this.list = list;
    }

    public static class CreditOrder {

        private String rid;
        private String title;
        private String photo;
        private String integralvalue;
        private String date;
        /**
         * statevalue is free text as sent; nothing here maps it to a fixed set, so show it
         * directly or compare exact strings.
         */
        private String statevalue;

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

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getStatevalue() {
            return statevalue;
        }

        public void setStatevalue(String statevalue) {
            this.statevalue = statevalue;
        }
    }
}
