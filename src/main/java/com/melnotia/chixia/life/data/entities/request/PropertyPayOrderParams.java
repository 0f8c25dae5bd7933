/*
 * Holds a property payment order: houseid, amount, paytype, both an orderid and an orderno, and
 * the bills as Propertys entries, each with rid, type, typename, content and cash. Every value is
 * text, and the class only stores what it is given. amount and the cash of each entry are set
 * independently and nothing here sums or checks them, so with entries of "30.00" and "20.50"
 * amount still holds whatever the caller set.
 */
package com.melnotia.chixia.life.data.entities.request;

import java.util.List;

/**
 * A property payment order of the chosen bills.
 */
public class PropertyPayOrderParams {

    private String houseid;
    private String amount;
    private String paytype;
    private String orderid;
    private String orderno;
    /**
     * Holds the caller's list itself, so entries changed after setPropertys show through
     * getPropertys.
     */
    private List<Propertys> propertys;

    public String getHouseid() {
        return houseid;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public List<Propertys> getPropertys() {
        return propertys;
    }

    public void setPropertys(List<Propertys> propertys) {
        this.propertys = propertys;
    }

    public static class Propertys {

        /**
         * type and typename are set separately and the class does not tie one to the other, so the
         * caller must set both.
         */
        private String rid;
        private String type;
        private String typename;
        private String content;
        private String cash;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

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
