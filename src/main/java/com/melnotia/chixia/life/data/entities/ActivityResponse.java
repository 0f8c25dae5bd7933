/*
 * Pairs the common fields inherited from BaseResp with a list of ActivityList records; each getter
 * returns the stored value as is and each setter replaces it, with no check or conversion in
 * between.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * One page of community events.
 */
public class ActivityResponse extends BaseResp {

    /**
     * Null until setList runs, and getList returns this very list rather than a copy.
     */
    private List<ActivityList> list;

    public List<ActivityList> getList() {
        return list;
    }

    public void setList(List<ActivityList> list) {
        this.list = list;
    }

    /**
     * All nine fields are Strings, including the start time and the four flags below, so a caller
     * compares or parses their text itself.
     */
    public static class ActivityList {

        private String rid;
        private String name;
        private String photo;
        private String starttime;
        private String address;
        /**
         * isend and activityisend are two separate fields kept side by side; neither is derived
         * from the other here, so each must be set on its own.
         */
        private String isend;
        private String activityisend;
        /**
         * isenroll and mineenroll are likewise independent Strings, and nothing here keeps them
         * consistent with each other.
         */
        private String isenroll;
        private String mineenroll;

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

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIsend() {
            return isend;
        }

        public void setIsend(String isend) {
            this.isend = isend;
        }

        public String getActivityisend() {
            return activityisend;
        }

        public void setActivityisend(String activityisend) {
            this.activityisend = activityisend;
        }

        public String getIsenroll() {
            return isenroll;
        }

        public void setIsenroll(String isenroll) {
            this.isenroll = isenroll;
        }

        public String getMineenroll() {
            return mineenroll;
        }

        public void setMineenroll(String mineenroll) {
            this.mineenroll = mineenroll;
        }
    }
}
