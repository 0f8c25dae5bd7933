/*
 * Holds the list of the user's consultations as read from the server; each entry keeps its id,
 * name, time and isnew value as strings, stored and returned unchanged.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * The user's consultations.
 */
public class VoluntaryHistoryResponse extends BaseResp {

    /**
     * Null until set; a reader must check it before iterating.
     */
    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    public static class Item {

        private String rid;
        private String name;
        private String ctime;
        /**
         * A string, not a boolean; this class gives no meaning to its values, so readers compare
         * it as text.
         */
        private String isnew;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getIsnew() {
            return isnew;
        }

        public void setIsnew(String isnew) {
            this.isnew = isnew;
        }
    }
}
