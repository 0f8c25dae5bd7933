/*
 * Holds a count in allnum and a list of Integrals records, on top of BaseResp. Each record is five
 * plain String fields, so values and dates reach callers as text. References are stored and
 * returned as they are, with no checks.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

public class CreditInfoResponse extends BaseResp {

    /**
     * A String count that nothing here compares with integrals.size().
     */
    private String allnum;
    /**
     * Null until setIntegrals is called, which differs from an empty list.
     */
    private List<Integrals> integrals;

    public String getAllnum() {
        return allnum;
    }

    public void setAllnum(String allnum) {
        this.allnum = allnum;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<Integrals> getIntegrals() {
        return integrals;
    }

    public void setIntegrals(List<Integrals> integrals) {
        this.integrals = integrals;
    }

    @Override
    public String toString() {
        return "CreditInfoResponse{" +
                "allnum='" + allnum + '\'' +
                ", integrals=" + integrals +
                '}';
    }

    /**
     * One entry of the list; its fields start null and are set only through the setters.
     */
    public static class Integrals {

        private String rid;
        private String integralname;
        private String type;
        /**
         * A String, so summing entries needs parsing first; concatenating them would join text,
         * e.g. "5" + "3" gives "53".
         */
        private String integralvalue;
        private String integraldate;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getIntegralname() {
            return integralname;
        }

        public void setIntegralname(String integralname) {
            this.integralname = integralname;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIntegralvalue() {
            return integralvalue;
        }

        public void setIntegralvalue(String integralvalue) {
            this.integralvalue = integralvalue;
        }

        public String getIntegraldate() {
            return integraldate;
        }

        public void setIntegraldate(String integraldate) {
            this.integraldate = integraldate;
        }

        /**
         * Prints all five fields quoted, in declaration order.
         */
        @Override
        public String toString() {
            return "Integrals{" +
                    "rid='" + rid + '\'' +
                    ", integralname='" + integralname + '\'' +
                    ", type='" + type + '\'' +
                    ", integralvalue='" + integralvalue + '\'' +
                    ", integraldate='" + integraldate + '\'' +
                    '}';
        }
    }
}
