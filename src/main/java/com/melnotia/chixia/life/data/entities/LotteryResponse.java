/*
 * Holds a list of Lotterys entries plus an allnum string on top of BaseResp. Every field is a
 * String or a list that stays null until set. toString nests each entry's own toString, so
 * printing the response prints all entries.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

public class LotteryResponse extends BaseResp {

    /**
     * Stored as text; this class never compares it with lotterys.size().
     */
    private String allnum;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<Lotterys> lotterys;



    public String getAllnum() {
        return allnum;
    }

    public void setAllnum(String allnum) {
        this.allnum = allnum;
    }

    public List<Lotterys> getLotterys() {
        return lotterys;
    }

    public void setLotterys(List<Lotterys> lotterys) {
        this.lotterys = lotterys;
    }

    @Override
    public String toString() {
        return "LotteryResponse{" +
                "allnum='" + allnum + '\'' +
                ", lotterys=" + lotterys +
                '}';
    }

    /**
     * Plain entry of four strings; lotterydate is raw text, so any date parsing or formatting is
     * up to the caller.
     */
    public static class Lotterys {

        private String rid;
        private String lotteryname;
        private String lotterymsg;
        private String lotterydate;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getLotteryname() {
            return lotteryname;
        }

        public void setLotteryname(String lotteryname) {
            this.lotteryname = lotteryname;
        }

        public String getLotterymsg() {
            return lotterymsg;
        }

        public void setLotterymsg(String lotterymsg) {
            this.lotterymsg = lotterymsg;
        }

        public String getLotterydate() {
            return lotterydate;
        }

        public void setLotterydate(String lotterydate) {
            this.lotterydate = lotterydate;
        }

        /**
         * Prints all four fields, so it gives a full dump of the entry.
         */
        @Override
        public String toString() {
            return "Lotterys{" +
                    "rid='" + rid + '\'' +
                    ", lotteryname='" + lotteryname + '\'' +
                    ", lotterymsg='" + lotterymsg + '\'' +
                    ", lotterydate='" + lotterydate + '\'' +
                    '}';
        }
    }
}
