/*
 * Holds one page of comments: allnum as text and a list of Comment records, on top of BaseResp.
 * All values are Strings, so the level score and time arrive as text for callers to parse. Setters
 * keep the given references and getters return them as they are, with no copying or validation.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

public class CommentResponse extends BaseResp {

    /**
     * A String count that nothing here compares with list.size().
     */
    private String allnum;
    /**
     * Null until setList is called; callers should tell null apart from an empty list.
     */
    private List<Comment> list;

    public String getAllnum() {
        return allnum;
    }

    public void setAllnum(String allnum) {
        this.allnum = allnum;
    }

    public List<Comment> getList() {
        return list;
    }

    public void setList(List<Comment> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CommentResponse{" +
                "allnum='" + allnum + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * One comment record; all seven fields start null and are set only through their setters.
     */
    public static class Comment {

        private String rid;
        /**
         * Field name sconent is matched by getSconent and setSconent, so renaming one means
         * renaming all three together.
         */
        private String sconent;
        /**
         * A String, so any ordering by score needs parsing first.
         */
        private String levelscore;
        private String suserid;
        private String snickname;
        private String sheadphoto;
        private String stime;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getSconent() {
            return sconent;
        }

        public void setSconent(String sconent) {
            this.sconent = sconent;
        }

        public String getLevelscore() {
            return levelscore;
        }

        public void setLevelscore(String levelscore) {
            this.levelscore = levelscore;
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

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        /**
         * Prints all seven fields in declaration order; a null field appears as the word null.
         */
        @Override
        public String toString() {
            return "Comment{" +
                    "rid='" + rid + '\'' +
                    ", sconent='" + sconent + '\'' +
                    ", levelscore='" + levelscore + '\'' +
                    ", suserid='" + suserid + '\'' +
                    ", snickname='" + snickname + '\'' +
                    ", sheadphoto='" + sheadphoto + '\'' +
                    ", stime='" + stime + '\'' +
                    '}';
        }
    }
}
