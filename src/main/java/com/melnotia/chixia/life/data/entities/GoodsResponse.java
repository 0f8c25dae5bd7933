/*
 * Carries one shop header and a page of its products in a single answer. name, address, des and
 * photo describe the shop, and each Prod row is a product summary. Prod reuses field names from
 * the detail answer, such as prodid, pcash and consumepoint. All values are strings stored as
 * received.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * A shop (name, address, description, photo) with one page of its goods.
 */
public class GoodsResponse extends BaseResp {

    private String name;
    private String address;
    private String des;
    private String photo;
    /**
     * One page only: the setter replaces the list rather than adding to it, so callers that page
     * through a shop append each answer's rows themselves.
     */
    private List<Prod> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public List<Prod> getList() {
        return list;
    }

    public void setList(List<Prod> list) {
        this.list = list;
    }

    /**
     * Same field names as the detail answer's product fields but without stock or norm; values are
     * strings and may be null.
     */
    public static class Prod {

        private String prodid;
        private String pname;
        private String pphoto;
        private String pcash;
        private String pbuys;
        private String consumepoint;

        public String getProdid() {
            return prodid;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getPphoto() {
            return pphoto;
        }

        public void setPphoto(String pphoto) {
            this.pphoto = pphoto;
        }

        public String getPcash() {
            return pcash;
        }

        public void setPcash(String pcash) {
            this.pcash = pcash;
        }

        public String getPbuys() {
            return pbuys;
        }

        public void setPbuys(String pbuys) {
            this.pbuys = pbuys;
        }

        public String getConsumepoint() {
            return consumepoint;
        }

        public void setConsumepoint(String consumepoint) {
            this.consumepoint = consumepoint;
        }
    }
}
