/*
 * Holds one page of a module's shops as read from the server: a page title and the list of shops,
 * each with its id, name, photo, address and shihangshengxian value. Values are stored as received
 * and returned unchanged.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * One page of shops of a module.
 */
public class ShopStoreResponse extends BaseResp {

    /**
     * Title of the page the shops belong to; it sits beside the list, not inside each shop.
     */
    private String title;
    private List<ShopStore> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ShopStore> getList() {
        return list;
    }

    public void setList(List<ShopStore> list) {
        this.list = list;
    }

    public static class ShopStore {

        /**
         * rid identifies the shop; it is a string, so compare it with equals, not ==.
         */
        private String rid;
        private String name;
        private String photo;
        private String address;
        private String shihangshengxian;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getShihangshengxian() {
            return shihangshengxian;
        }

        public void setShihangshengxian(String shihangshengxian) {
            this.shihangshengxian = shihangshengxian;
        }
    }
}
