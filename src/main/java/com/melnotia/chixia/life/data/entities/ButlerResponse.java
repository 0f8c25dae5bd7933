/*
 * Holds a list of Butler records next to the common fields from BaseResp; every method is a plain
 * getter or setter, so nothing is checked, copied or converted.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * The butlers of the current community.
 */
public class ButlerResponse extends BaseResp {

    /**
     * Null until setList is called, and getList returns the same list object that was set.
     */
    private List<Butler> list;

    public List<Butler> getList() {
        return list;
    }

    public void setList(List<Butler> list) {
        this.list = list;
    }

    /**
     * All six fields are Strings and start as null.
     */
    public static class Butler {

        private String rid;
        private String name;
        private String photo;
        private String dept;
        private String tel;
        /**
         * levelscore is kept as text, so a caller that needs it as a number must parse it and
         * handle text that does not parse.
         */
        private String levelscore;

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

        public String getDept() {
            return dept;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getLevelscore() {
            return levelscore;
        }

        public void setLevelscore(String levelscore) {
            this.levelscore = levelscore;
        }
    }
}
