/*
 * Holds a comment-list reply made of an allnum String plus a list of CircleComment beans, each
 * with eight String fields, plain accessors and a toString. Nothing here links allnum to the size
 * of the list, and both are stored exactly as set, so an allnum of "20" can sit beside a list of
 * any length.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

public class CircleCommentResponse extends BaseResp {


    private String allnum;
    /**
     * Stored by reference and null until setList runs, so check it for null before iterating.
     */
    private List<CircleComment> list;

    public String getAllnum() {
        return allnum;
    }

    public void setAllnum(String allnum) {
        this.allnum = allnum;
    }

    public List<CircleComment> getList() {
        return list;
    }

    public void setList(List<CircleComment> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CircleCommentResponse{" +
                "allnum='" + allnum + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * Each of the eight fields is independent; nothing checks that suserid and ruserid differ, or
     * that a nickname is present together with its user id.
     */
    public static class CircleComment {
        private String rid;
        private String suserid;
        private String snickname;
        private String sheadphoto;
        private String sconent;
        private String stime;
        private String ruserid;
        private String rnickname;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getSuserid() {
            return suserid;
        }

        public void setSuserid(String suserid) {
            this.suserid = suserid;
        }

        public String getSnickname() {
            return snickname;
        }

        public void setSnickname(String snickname) {
            this.snickname = snickname;
        }

        public String getSheadphoto() {
            return sheadphoto;
        }

        public void setSheadphoto(String sheadphoto) {
            this.sheadphoto = sheadphoto;
        }

        /**
         * Both accessors and toString use the field name sconent as it stands.
         */
        public String getSconent() {
            return sconent;
        }

        public void setSconent(String sconent) {
            this.sconent = sconent;
        }

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        public String getRuserid() {
            return ruserid;
        }

        public void setRuserid(String ruserid) {
            this.ruserid = ruserid;
        }

        public String getRnickname() {
            return rnickname;
        }

        public void setRnickname(String rnickname) {
            this.rnickname = rnickname;
        }

        @Override
        public String toString() {
            // Prints all eight fields in declaration order with single-quoted values; any field
            // that was never set appears as 'null'.
            return "CircleComment{" +
                    "rid='" + rid + '\'' +
                    ", suserid='" + suserid + '\'' +
                    ", snickname='" + snickname + '\'' +
                    ", sheadphoto='" + sheadphoto + '\'' +
                    ", sconent='" + sconent + '\'' +
                    ", stime='" + stime + '\'' +
                    ", ruserid='" + ruserid + '\'' +
                    ", rnickname='" + rnickname + '\'' +
                    '}';
        }
    }
}
