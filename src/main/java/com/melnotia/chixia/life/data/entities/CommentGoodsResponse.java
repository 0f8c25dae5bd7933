/*
 * Holds a list of GoodsList entries next to the fields from BaseResp; members only store and
 * return values, so nothing is checked or converted.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * The bought goods of the user, with or without a comment.
 */
public class CommentGoodsResponse extends BaseResp {

    /**
     * Null until setList is called, and getList returns this same list.
     */
    private List<GoodsList> list;

    public List<GoodsList> getList() {
        return list;
    }

    public void setList(List<GoodsList> list) {
        this.list = list;
    }

    /**
     * orderid sits beside rid as a separate String; this class does not tie the two together
     * beyond holding both.
     */
    public static class GoodsList {

        private String rid;
        private String orderid;
        private String name;
        private String pic;
        /**
         * iscomment is text, not a boolean, so a caller compares its text to tell whether a
         * comment exists.
         */
        private String iscomment;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getIscomment() {
            return iscomment;
        }

        public void setIscomment(String iscomment) {
            this.iscomment = iscomment;
        }
    }
}
