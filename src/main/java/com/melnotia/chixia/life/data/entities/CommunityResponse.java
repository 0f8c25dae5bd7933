/*
 * Holds a list of Community records under communitys, on top of BaseResp, with no other state.
 * Each Community is a flat set of String fields read and written through plain getters and
 * setters, so numeric or flag-like values such as communitycurrent, communitytotal and isbound
 * arrive as text. The list is stored and returned by reference, so edits made by a caller through
 * getCommunitys show up in this object. toString dumps the list by nesting each record's toString.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

public class CommunityResponse extends BaseResp {
    /**
     * Null until setCommunitys is called, which differs from an empty list; callers iterating it
     * should check first.
     */
    private List<Community> communitys;

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<Community> getCommunitys() {
        return communitys;
    }

    public void setCommunitys(List<Community> communitys) {
        this.communitys = communitys;
    }

    /**
     * The printed label is CommunityEntity, not the class name, so log searches should use that
     * text.
     */
    @Override public String toString() {
        return "CommunityEntity{" +
                "communitys=" + communitys +
                '}';
    }

    /**
     * One record of the list; every field starts null and nothing here validates or normalises the
     * values.
     */
    public static class Community {

        private String communityprefix;
        private String communityid;
        private String communitycode;
        private String communityname;
        private String communityphoto;
        /**
         * Together with communitytotal this is a String; comparing the two needs parsing, as
         * String comparison is lexical, e.g. "9" sorts after "10".
         */
        private String communitycurrent;
        private String communitytotal;
        private String communitytel;
        /**
         * A String, so a caller must compare text values rather than test a boolean.
         */
        private String isbound;

        public String getCommunityprefix() {
            return communityprefix;
        }

        public void setCommunityprefix(String communityprefix) {
            this.communityprefix = communityprefix;
        }

        public String getCommunityid() {
            return communityid;
        }

        public void setCommunityid(String communityid) {
            this.communityid = communityid;
        }

        public String getCommunitycode() {
            return communitycode;
        }

        public void setCommunitycode(String communitycode) {
            this.communitycode = communitycode;
        }

        public String getCommunityname() {
            return communityname;
        }

        public void setCommunityname(String communityname) {
            this.communityname = communityname;
        }

        public String getCommunityphoto() {
            return communityphoto;
        }

        public void setCommunityphoto(String communityphoto) {
            this.communityphoto = communityphoto;
        }

        public String getCommunitycurrent() {
            return communitycurrent;
        }

        public void setCommunitycurrent(String communitycurrent) {
            this.communitycurrent = communitycurrent;
        }

        public String getCommunitytotal() {
            return communitytotal;
        }

        public void setCommunitytotal(String communitytotal) {
            this.communitytotal = communitytotal;
        }

        public String getCommunitytel() {
            return communitytel;
        }

        public void setCommunitytel(String communitytel) {
            this.communitytel = communitytel;
        }

        public String getIsbound() {
            return isbound;
        }

        public void setIsbound(String isbound) {
            this.isbound = isbound;
        }

        /**
         * The record prints under the label Communitys, with each field quoted in declaration
         * order.
         */
        @Override public String toString() {
            return "Communitys{" +
                    "communityprefix='" + communityprefix + '\'' +
                    ", communityid='" + communityid + '\'' +
                    ", communitycode='" + communitycode + '\'' +
                    ", communityname='" + communityname + '\'' +
                    ", communityphoto='" + communityphoto + '\'' +
                    ", communitycurrent='" + communitycurrent + '\'' +
                    ", communitytotal='" + communitytotal + '\'' +
                    ", communitytel='" + communitytel + '\'' +
                    ", isbound='" + isbound + '\'' +
                    '}';
        }
    }
}
