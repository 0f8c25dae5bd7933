/*
 * Holds a pay-options request: storeid, estateid and the products as ListBean entries of prodid,
 * number and prodcash, all as text. The class only stores values; it keeps the list the caller
 * passes, not a copy, and checks none of it.
 */
package com.melnotia.chixia.life.data.entities.request;

import java.util.List;

/**
 * Asks the pay options of the goods of one shop.
 */
public class PayParam {

    private String storeid;
    private String estateid;
    private List<ListBean> prodlist;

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

    public List<ListBean> getProdlist() {
        return prodlist;
    }

    public void setProdlist(List<ListBean> prodlist) {
        this.prodlist = prodlist;
    }

    /**
     * Matches PayGoodsParams.ProdlistBean field for field but is a separate type, so a list of one
     * cannot be assigned to the other.
     */
    public static class ListBean {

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
