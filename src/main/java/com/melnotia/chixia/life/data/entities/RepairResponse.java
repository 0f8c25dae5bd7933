/*
 * Holds one page of the user's repairs or complaints as read from the server; each entry carries
 * its id, house, text, status, time and photo list. All values are strings stored as received,
 * with no parsing or checks here.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * One page of the user's repairs or complaints.
 */
public class RepairResponse extends BaseResp {

    /**
     * Null until set; a reader must check it before iterating.
     */
    private List<Repair> list;

    public List<Repair> getList() {
        return list;
    }

    public void setList(List<Repair> list) {
        this.list = list;
    }

    public static class Repair {

        private String rid;
        private String housename;
        private String rcontent;
        /**
         * Kept as the server's string; this class gives no meaning to its values.
         */
        private String rstatus;
        private String rtime;
        /**
         * Photo references as strings, null when never set, so the view must handle a repair with
         * no photos.
         */
        private List<String> photos;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getHousename() {
            return housename;
        }

        public void setHousename(String housename) {
            this.housename = housename;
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

        public String getRtime() {
            return rtime;
        }

        public void setRtime(String rtime) {
            this.rtime = rtime;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }
    }
}
