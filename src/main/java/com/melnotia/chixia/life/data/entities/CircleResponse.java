/*
 * Holds one page of circle entries: a count kept as text in allnum and a list of CircleList
 * records, on top of whatever BaseResp carries. Every value is a String or a List of Strings, so
 * counts and flags reach callers as text and must be parsed there. Setters store the given
 * reference and getters return it unchanged, so a caller that edits a returned list edits this
 * object. toString nests each record's own toString, which gives a readable dump of the whole page
 * for logging.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

public class CircleResponse extends BaseResp {

    /**
     * Kept as a String; nothing here ties it to list.size(), so a caller must not assume allnum
     * equals the number of records held.
     */
    private String allnum;
    /**
     * Stays null until setList is called, which is not the same as an empty list, so code that
     * iterates it should check for null first.
     */
    private List<CircleList> list;

    public String getAllnum() {
        return allnum;
    }

    public void setAllnum(String allnum) {
        this.allnum = allnum;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this response.
     */
    public List<CircleList> getList() {
        return list;
    }

    public void setList(List<CircleList> list) {
        this.list = list;
    }

    /**
     * Null fields print as the word null, and list prints through List.toString, which calls
     * CircleList.toString on each element, e.g. allnum "2" with two records gives
     * CircleResponse{allnum='2', list=[CircleList{...}, CircleList{...}]}.
     */
    @Override
    public String toString() {
        return "CircleResponse{" +
                "allnum='" + allnum + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * One record of the list; every field starts null and is only changed through its setter, with
     * no checks on format or range.
     */
    public static class CircleList {

        /**
         * These three identifiers are declared apart from the other fields but behave the same
         * way: plain String values with a getter and setter each.
         */
        private String rid;
        private String postid;
        private String userid;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getPostid() {
            return postid;
        }

        public void setPostid(String postid) {
            this.postid = postid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        /**
         * The remaining fields follow the same pattern; numeric-looking ones such as cmmtnum,
         * praisenum and readnum are still Strings and need parsing before arithmetic.
         */
        private String nickname;
        private String headphoto;
        private String communityname;
        private String currentlevel;
        private String publishdate;
        private String ismanager;
        private String cmmtnum;
        private String praisenum;
        private String readnum;
        private String content;
        private String ispraise;
        private String title;
        private String typecode;
        private String typename;
        private String isessence;
        private String iselite;
        /**
         * An ordered list of strings; null when never set, so a record with no photos may hold
         * either null or an empty list.
         */
        private List<String> photos;


        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadphoto() {
            return headphoto;
        }

        public void setHeadphoto(String headphoto) {
            this.headphoto = headphoto;
        }

        public String getCommunityname() {
            return communityname;
        }

        public void setCommunityname(String communityname) {
            this.communityname = communityname;
        }

        public String getCurrentlevel() {
            return currentlevel;
        }

        public void setCurrentlevel(String currentlevel) {
            this.currentlevel = currentlevel;
        }

        public String getPublishdate() {
            return publishdate;
        }

        public void setPublishdate(String publishdate) {
            this.publishdate = publishdate;
        }

        public String getIsmanager() {
            return ismanager;
        }

        public void setIsmanager(String ismanager) {
            this.ismanager = ismanager;
        }

        public String getCmmtnum() {
            return cmmtnum;
        }

        public void setCmmtnum(String cmmtnum) {
            this.cmmtnum = cmmtnum;
        }

        public String getPraisenum() {
            return praisenum;
        }

        public void setPraisenum(String praisenum) {
            this.praisenum = praisenum;
        }

        public String getReadnum() {
            return readnum;
        }

        public void setReadnum(String readnum) {
            this.readnum = readnum;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIspraise() {
            return ispraise;
        }

        public void setIspraise(String ispraise) {
            this.ispraise = ispraise;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTypecode() {
            return typecode;
        }

        public void setTypecode(String typecode) {
            this.typecode = typecode;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getIsessence() {
            return isessence;
        }

        public void setIsessence(String isessence) {
            this.isessence = isessence;
        }

        public String getIselite() {
            return iselite;
        }

        public void setIselite(String iselite) {
            this.iselite = iselite;
        }

        /**
         * Returns the stored reference, so sorting or clearing it in a caller affects this record.
         */
        public List<String> getPhotos() {
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        /**
         * Prints the fields in declaration order with single quotes around each String; content is
         * printed in full, so long text produces long log lines, and photos prints through
         * List.toString.
         */
        @Override
        public String toString() {
            return "CircleList{" +
                    "rid='" + rid + '\'' +
                    ", postid='" + postid + '\'' +
                    ", userid='" + userid + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", headphoto='" + headphoto + '\'' +
                    ", communityname='" + communityname + '\'' +
                    ", currentlevel='" + currentlevel + '\'' +
                    ", publishdate='" + publishdate + '\'' +
                    ", ismanager='" + ismanager + '\'' +
                    ", cmmtnum='" + cmmtnum + '\'' +
                    ", praisenum='" + praisenum + '\'' +
                    ", readnum='" + readnum + '\'' +
                    ", content='" + content + '\'' +
                    ", ispraise='" + ispraise + '\'' +
                    ", title='" + title + '\'' +
                    ", typecode='" + typecode + '\'' +
                    ", typename='" + typename + '\'' +
                    ", isessence='" + isessence + '\'' +
                    ", iselite='" + iselite + '\'' +
                    ", photos=" + photos +
                    '}';
        }
    }
}
