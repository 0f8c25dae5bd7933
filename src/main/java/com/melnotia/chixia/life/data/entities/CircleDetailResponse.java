/*
 * Holds a reply with one field, list, whose type is a single CircleDetail rather than a
 * collection. CircleDetail is a bean of eighteen String fields plus a List<String> of photos, each
 * with a plain getter and setter. Counts, dates and flags all stay as text, so parsing is left to
 * callers. toString on the outer object nests the CircleDetail.toString output.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

public class CircleDetailResponse extends BaseResp {


    /**
     * Null until setList runs, so a chain such as getList().getRid() on an unset reply throws
     * NullPointerException.
     */
    private CircleDetail list;

    public CircleDetail getList() {
        return list;
    }

    public void setList(CircleDetail list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CircleDetailResponse{" +
                "list=" + list +
                '}';
    }

    /**
     * Declared as a static nested class, so it can be created without an outer
     * CircleDetailResponse.
     */
    public static class CircleDetail {
        /**
         * praiseusers is a single String, unlike photos; it holds whatever text was set, and no
         * splitting into separate entries is done here.
         */
        private String praiseusers;
        private String rid;
        private String userid;
        private String nickname;
        private String headphoto;
        private String communityname;
        private String currentlevel;
        private String typecode;
        private String typename;
        private String publishdate;
        private String ismanager;
        /**
         * cmmtnum, praisenum and readnum are text; for example, a readnum of "105" must be parsed
         * before it can be incremented, and nothing keeps cmmtnum in step with any comment list.
         */
        private String cmmtnum;
        private String praisenum;
        private String readnum;
        private String content;
        /**
         * ispraise, isessence and iselite are String flags that must be compared as text; null
         * means the value was never set.
         */
        private String ispraise;
        private String isessence;
        private String iselite;
        /**
         * photos is stored and returned by reference, so edits made through getPhotos show up in
         * this object; it stays null until set.
         */
        private List<String> photos;

        public String getPraiseusers() {
            return praiseusers;
        }

        public void setPraiseusers(String praiseusers) {
            this.praiseusers = praiseusers;
        }

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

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

        /**
         * currentlevel is kept as text, so comparing levels by string order puts "10" before "9";
         * parse the value first when ordering.
         */
        public String getCurrentlevel() {
            return currentlevel;
        }

        public void setCurrentlevel(String currentlevel) {
            this.currentlevel = currentlevel;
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

        public List<String> getPhotos() {
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        @Override
        public String toString() {
            // Starts at rid and prints the fields in declaration order with single-quoted String
            // values; photos is concatenated without quotes and prints null when unset.
            return "CircleDetail{" +
                    "rid='" + rid + '\'' +
                    ", userid='" + userid + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", headphoto='" + headphoto + '\'' +
                    ", communityname='" + communityname + '\'' +
                    ", currentlevel='" + currentlevel + '\'' +
                    ", typecode='" + typecode + '\'' +
                    ", typename='" + typename + '\'' +
                    ", publishdate='" + publishdate + '\'' +
                    ", ismanager='" + ismanager + '\'' +
                    ", cmmtnum='" + cmmtnum + '\'' +
                    ", praisenum='" + praisenum + '\'' +
                    ", readnum='" + readnum + '\'' +
                    ", content='" + content + '\'' +
                    ", ispraise='" + ispraise + '\'' +
                    ", isessence='" + isessence + '\'' +
                    ", iselite='" + iselite + '\'' +
                    ", photos=" + photos +
                    '}';
        }
    }
}
