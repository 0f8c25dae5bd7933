/*
 * Puts a list of Convenience entries next to the common fields from BaseResp; all methods are
 * plain getters and setters with no check, copy or conversion, so the values read are exactly what
 * was set.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * One page of community services (sellers) of one type.
 */
public class ConvenienceResponse extends BaseResp {

    /**
     * Null until setList is called, and getList returns this same list.
     */
    private List<Convenience> list;

    public List<Convenience> getList() {
        return list;
    }

    public void setList(List<Convenience> list) {
        this.list = list;
    }

    /**
     * All seven fields are Strings; tel and address are stored as given, with no formatting here.
     */
    public static class Convenience {

        private String rid;
        private String title;
        private String photo;
        private String address;
        private String tel;
        /**
         * goodnum and commentnum are Strings, so a caller that treats them as numbers must parse
         * them first.
         */
        private String goodnum;
        private String commentnum;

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

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getGoodnum() {
            return goodnum;
        }

        public void setGoodnum(String goodnum) {
            this.goodnum = goodnum;
        }

        public String getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(String commentnum) {
            this.commentnum = commentnum;
        }
    }
}
