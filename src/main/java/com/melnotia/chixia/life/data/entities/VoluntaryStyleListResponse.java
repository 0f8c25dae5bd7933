/*
 * Holds one page of volunteer stories as read from the server; each entry has an id, title, thumb,
 * push time and contenthtml. The classes store and return values unchanged.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * One page of volunteer stories.
 */
public class VoluntaryStyleListResponse extends BaseResp {

    /**
     * Null until set; a reader must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String rid;
        private String title;
        private String thumb;
        private String pushtime;
        /**
         * Kept as one raw string; nothing here escapes or checks it, so any markup it holds is
         * passed on as is to whatever shows it.
         */
        private String contenthtml;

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

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getPushtime() {
            return pushtime;
        }

        public void setPushtime(String pushtime) {
            this.pushtime = pushtime;
        }

        public String getContenthtml() {
            return contenthtml;
        }

        public void setContenthtml(String contenthtml) {
            this.contenthtml = contenthtml;
        }
    }
}
