/*
 * Holds a list of Banner entries, each only an rid and a photo String, next to the fields from
 * BaseResp.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * Banners of the community services page.
 */
public class ConvenienceBannerResponse extends BaseResp {

    /**
     * Null until set, and getList returns the stored list without copying.
     */
    private List<Banner> list;

    public List<Banner> getList() {
        return list;
    }

    public void setList(List<Banner> list) {
        this.list = list;
    }

    /**
     * Both fields start as null.
     */
    public static class Banner {

        private String rid;
        private String photo;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
