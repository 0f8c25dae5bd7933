/*
 * Gives a list of CircleTypeList entries on top of the fields from BaseResp; each entry carries
 * two Strings and a boolean that can be flipped in place.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * The post types of the circle.
 */
public class CircleTypeResponse extends BaseResp {

    /**
     * Null until set; getList returns the stored list itself, so check values changed on its
     * entries stay in this response.
     */
    private List<CircleTypeList> list;

    public List<CircleTypeList> getList() {
        return list;
    }

    public void setList(List<CircleTypeList> list) {
        this.list = list;
    }

    /**
     * check is the selection state on screen; the server does not send it.
     */
    public static class CircleTypeList {

        private String rid;
        private String value;
        /**
         * Starts false for each new entry, as Java does for boolean fields.
         */
        private boolean check;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
