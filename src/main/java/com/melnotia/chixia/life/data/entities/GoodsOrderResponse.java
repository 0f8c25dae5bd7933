/*
 * Holds a page of goods orders from a response: an allnum string and a list of GoodsOrder entries,
 * each carrying its own Prodlist items. Every value, including amounts, times and counts, is kept
 * as a String, so callers must parse any number themselves and handle null or non-numeric text.
 * The classes only store and return what was set, with no validation, copying or derived values.
 * Both the outer response and each GoodsOrder extend BaseResp, so each level also inherits
 * whatever BaseResp holds.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * Fields stay null until set, so a response without a list gives null from getList rather than an
 * empty list.
 */
public class GoodsOrderResponse extends BaseResp {

    /**
     * Kept as text beside list; this class never compares it with list.size(), so do not assume
     * the two agree.
     */
    private String allnum;
    /**
     * The setter stores and the getter returns this same reference, so a caller that edits the
     * returned list changes the response's list.
     */
    private List<GoodsOrder> list;


    public String getAllnum() {
        return allnum;
    }

    public void setAllnum(String allnum) {
        this.allnum = allnum;
    }

    public List<GoodsOrder> getList() {
        return list;
    }

    public void setList(List<GoodsOrder> list) {
        this.list = list;
    }

    /**
     * Prints allnum and the list, which calls each GoodsOrder's toString in turn; a null list
     * prints as null.
     */
    @Override
    public String toString() {
        return "GoodsOrderResponse{" +
                "allnum='" + allnum + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * One order entry; it extends BaseResp like its enclosing response, whereas its Prodlist items
     * do not.
     */
    public static class GoodsOrder extends BaseResp {

        private String deliveryid;
        private String linkperson;
        private String linktel;
        private String linkaddr;
        private String note;
        private String orderid;
        private String orderno;
        private String ordertime;
        /**
         * Stored verbatim; this class defines no set of allowed values, so any comparison must be
         * done as strings by the caller.
         */
        private String state;
        /**
         * Money-like values here and in damount stay strings; a numeric parse of a null value
         * throws NullPointerException and of an empty one NumberFormatException, so guard both.
         */
        private String amount;
        /**
         * Null until set, not empty; getProdlist returns the stored list itself.
         */
        private List<Prodlist> prodlist;
        private String totalpoint;
        private String dmodename;
        private String damount;
        private String paytype;
        private String storename;
        private String estateid;
        private String storeid;
        private String paytime;
        private String payinfo;

        public String getPaytime() {
            return paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public String getPayinfo() {
            return payinfo;
        }

        public void setPayinfo(String payinfo) {
            this.payinfo = payinfo;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getEstateid() {
            return estateid;
        }

        public void setEstateid(String estateid) {
            this.estateid = estateid;
        }

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public String getLinkperson() {
            return linkperson;
        }

        public void setLinkperson(String linkperson) {
            this.linkperson = linkperson;
        }


        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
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

        public String getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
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

        public String getDeliveryid() {
            return deliveryid;
        }

        public void setDeliveryid(String deliveryid) {
            this.deliveryid = deliveryid;
        }

        public String getDmodename() {
            return dmodename;
        }

        public void setDmodename(String dmodename) {
            this.dmodename = dmodename;
        }

        public String getDamount() {
            return damount;
        }

        public void setDamount(String damount) {
            this.damount = damount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public List<Prodlist> getProdlist() {
            return prodlist;
        }

        public void setProdlist(List<Prodlist> prodlist) {
            this.prodlist = prodlist;
        }

        public String getTotalpoint() {
            return totalpoint;
        }

        public void setTotalpoint(String totalpoint) {
            this.totalpoint = totalpoint;
        }

        /**
         * Prints only part of the order: note, totalpoint, paytype, storename, estateid, storeid,
         * paytime and payinfo are left out, and linkperson appears under the label Link.
         */
        @Override
        public String toString() {
            return "GoodsOrder{" +
                    "orderid='" + orderid + '\'' +
                    ", orderno='" + orderno + '\'' +
                    ", ordertime='" + ordertime + '\'' +
                    ", state='" + state + '\'' +
                    ", Link='" + linkperson + '\'' +
                    ", linktel='" + linktel + '\'' +
                    ", linkaddr='" + linkaddr + '\'' +
                    ", deliveryid='" + deliveryid + '\'' +
                    ", dmodename='" + dmodename + '\'' +
                    ", damount='" + damount + '\'' +
                    ", amount='" + amount + '\'' +
                    ", prodlist=" + prodlist +
                    '}';
        }

        /**
         * Line item of a GoodsOrder. It keeps pname and prodname as separate fields and has its
         * own storeid and storename; nothing here links them to the order's store fields.
         */
        public static class Prodlist {

            private String prodid;
            private String pname;
            private String pphoto;
            private String prodname;
            private String pnorm;
            private String pcash;
            private String number;
            private String storeid;
            private String storename;
            /**
             * A flag kept as text; compare it as a string, since there is no boolean form here.
             */
            private String ispriced;
            private String consumepoint;


            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public String getStoreid() {
                return storeid;
            }

            public void setStoreid(String storeid) {
                this.storeid = storeid;
            }

            public String getStorename() {
                return storename;
            }

            public void setStorename(String storename) {
                this.storename = storename;
            }

            public String getProdid() {
                return prodid;
            }

            public void setProdid(String prodid) {
                this.prodid = prodid;
            }

            public String getProdname() {
                return prodname;
            }

            public void setProdname(String prodname) {
                this.prodname = prodname;
            }

            public String getPphoto() {
                return pphoto;
            }

            public void setPphoto(String pphoto) {
                this.pphoto = pphoto;
            }

            public String getPnorm() {
                return pnorm;
            }

            public void setPnorm(String pnorm) {
                this.pnorm = pnorm;
            }

            public String getPcash() {
                return pcash;
            }

            public void setPcash(String pcash) {
                this.pcash = pcash;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getIspriced() {
                return ispriced;
            }

            public void setIspriced(String ispriced) {
                this.ispriced = ispriced;
            }

            public String getConsumepoint() {
                return consumepoint;
            }

            public void setConsumepoint(String consumepoint) {
                this.consumepoint = consumepoint;
            }


            /**
             * Leaves out prodname, storeid and storename, so two items that differ only in those
             * fields print the same.
             */
            @Override
            public String toString() {
                return "Prodlist{" +
                        "prodid='" + prodid + '\'' +
                        ", pname='" + pname + '\'' +
                        ", pphoto='" + pphoto + '\'' +
                        ", pnorm='" + pnorm + '\'' +
                        ", pcash='" + pcash + '\'' +
                        ", number='" + number + '\'' +
                        ", ispriced='" + ispriced + '\'' +
                        ", consumepoint='" + consumepoint + '\'' +
                        '}';
            }
        }
    }

}
