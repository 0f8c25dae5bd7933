/*
 * Holds a balance, three contact fields and a list of Deliverymodes options, on top of BaseResp.
 * Every value is a String, so balance and each option's damount must be parsed before arithmetic.
 * Setters keep the references they are given and getters return them as they are.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

public class DeliveryModeResponse extends BaseResp {

    /**
     * A String, so comparing it with an amount needs parsing; String comparison is lexical, e.g.
     * "9" sorts after "10".
     */
    private String balance;
    private String linkname;
    private String linktel;
    private String linkaddr;
    /**
     * Null until setDeliverymodes is called; callers should check before iterating.
     */
    private List<Deliverymodes> deliverymodes;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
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

    /**
     * Returns the stored list itself, so edits through it change this response.
     */
    public List<Deliverymodes> getDeliverymodes() {
        return deliverymodes;
    }

    public void setDeliverymodes(List<Deliverymodes> deliverymodes) {
        this.deliverymodes = deliverymodes;
    }

    @Override
    public String toString() {
        return "DeliveryModeResponse{" +
                "balance='" + balance + '\'' +
                ", linkname='" + linkname + '\'' +
                ", linktel='" + linktel + '\'' +
                ", linkaddr='" + linkaddr + '\'' +
                ", deliverymodes=" + deliverymodes +
                '}';
    }

    /**
     * One option; dmodeid, dmodename and damount start null and are set only through their
     * setters.
     */
    public static class Deliverymodes {

        private String dmodeid;
        private String dmodename;
        /**
         * A String amount, so adding it to balance needs parsing; joining the Strings would
         * concatenate text.
         */
        private String damount;

        public String getDmodeid() {
            return dmodeid;
        }

        public void setDmodeid(String dmodeid) {
            this.dmodeid = dmodeid;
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

        /**
         * Prints all three fields quoted, in declaration order.
         */
        @Override
        public String toString() {
            return "Deliverymodes{" +
                    "dmodeid='" + dmodeid + '\'' +
                    ", dmodename='" + dmodename + '\'' +
                    ", damount='" + damount + '\'' +
                    '}';
        }
    }
}
