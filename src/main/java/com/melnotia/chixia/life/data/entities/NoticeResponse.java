/*
 * Carries one page of notices, each a Notice row of rid, title, type and date, all as text. The
 * rows carry no body text; NoticeDetailResponse holds ncontent for one notice.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * One page of notices.
 */
public class NoticeResponse extends BaseResp {

    private List<Notice> list;

    public List<Notice> getList() {
        return list;
    }

    public void setList(List<Notice> list) {
        this.list = list;
    }

    public static class Notice {

        private String rid;
        private String ntitle;
        /**
         * ntype and ndate are plain text; this class gives ntype no fixed set of values and does
         * not parse ndate.
         */
        private String ntype;
        private String ndate;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getNtitle() {
            return ntitle;
        }

        public void setNtitle(String ntitle) {
            this.ntitle = ntitle;
        }

        public String getNtype() {
            return ntype;
        }

        public void setNtype(String ntype) {
            this.ntype = ntype;
        }

        public String getNdate() {
            return ndate;
        }

        public void setNdate(String ndate) {
            this.ndate = ndate;
        }
    }
}
