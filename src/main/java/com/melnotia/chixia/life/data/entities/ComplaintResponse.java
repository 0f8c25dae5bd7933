/*
 * Holds one page of complaint summaries: allnum as text plus a list of Complanin records, on top
 * of BaseResp. Each record carries the same four leading fields as ComplaintDetailResponse but no
 * lists. Getters and setters pass references straight through, with no copying or checks.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

public class ComplaintResponse extends BaseResp {

    /**
     * A String count that nothing here ties to list.size().
     */
    private String allnum;
    /**
     * Null until setList is called, which is not the same as an empty list.
     */
    private List<Complanin> list;

    public String getAllnum() {
        return allnum;
    }

    public void setAllnum(String allnum) {
        this.allnum = allnum;
    }

    public List<Complanin> getList() {
        return list;
    }

    public void setList(List<Complanin> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "ComplaintResponse{" +
                "allnum='" + allnum + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * The type name is spelled Complanin, and getList and setList use it, so renaming it touches
     * both.
     */
    public static class Complanin {

        private String rid;
        private String rtime;
        private String rcontent;
        private String rstatus;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getRtime() {
            return rtime;
        }

        public void setRtime(String rtime) {
            this.rtime = rtime;
        }

        public String getRcontent() {
            return rcontent;
        }

        public void setRcontent(String rcontent) {
            this.rcontent = rcontent;
        }

        public String getRstatus() {
            return rstatus;
        }

        public void setRstatus(String rstatus) {
            this.rstatus = rstatus;
        }

        /**
         * Prints all four fields quoted, in declaration order.
         */
        @Override
        public String toString() {
            return "Complanin{" +
                    "rid='" + rid + '\'' +
                    ", rtime='" + rtime + '\'' +
                    ", rcontent='" + rcontent + '\'' +
                    ", rstatus='" + rstatus + '\'' +
                    '}';
        }
    }
}
