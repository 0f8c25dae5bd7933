/*
 * Holds one page of the user's past property payments as read from the server: the page's list of
 * orders, each with its house, time, pay type, total amount and the bill lines it paid. Every
 * value is kept as a string, so amounts and times must be parsed by whoever reads them. The
 * classes only store and return values, with no checks.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * One page of the user's property payments.
 */
public class PropertyPayOrderResponse extends BaseResp {

    /**
     * Null until set; no empty default is made, so a reader must check it before iterating.
     */
    private List<PayOrderHistory> list;

    public List<PayOrderHistory> getList() {
        return list;
    }

    public void setList(List<PayOrderHistory> list) {
        this.list = list;
    }

    public static class PayOrderHistory {

        private String housename;
        private String ordertime;
        private String paytype;
        private String amount;
        /**
         * The bill lines this order paid, each a content text and its cash; null until set.
         */
        private List<Propertys> propertys;

        public String getHousename() {
            return housename;
        }

        public void setHousename(String housename) {
            this.housename = housename;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public List<Propertys> getPropertys() {
            return propertys;
        }

        public void setPropertys(List<Propertys> propertys) {
            this.propertys = propertys;
        }

        public static class Propertys {

            private String content;
            private String cash;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCash() {
                return cash;
            }

            public void setCash(String cash) {
                this.cash = cash;
            }
        }
    }
}
