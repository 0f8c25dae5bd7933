/*
 * Carries a list of nested ActivityHistory records on top of the common fields inherited from
 * BaseResp; every member only stores or returns a value, with no check, copy or conversion.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * One page of the events the user signed up for.
 */
public class ActivityHistoryResponse extends BaseResp {

    /**
     * Stays null until setList is called, and getList hands back this same list, so a caller that
     * changes it changes this response.
     */
    private List<ActivityHistory> list;

    public List<ActivityHistory> getList() {
        return list;
    }

    public void setList(List<ActivityHistory> list) {
        this.list = list;
    }

    /**
     * Every field is a String, time included, so any parsing of time is left to whoever reads this
     * record.
     */
    public static class ActivityHistory {

        private String rid;
        private String title;
        private String time;
        private String address;
        private String photo;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
