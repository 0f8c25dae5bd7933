/*
 * Holds the market's goods types and the user's points in one answer. Each list entry carries an
 * id and a name, plus a select flag that the code can set through setSelect.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * The goods types of the market, with the user's points (intergral).
 */
public class ShopTypeListResponse extends BaseResp {

    private String intergral;
    private List<TypeList> list;

    public String getIntergral() {
        return intergral;
    }

    public void setIntergral(String intergral) {
        this.intergral = intergral;
    }

    public List<TypeList> getList() {
        return list;
    }

    public void setList(List<TypeList> list) {
        this.list = list;
    }

    public static class TypeList {

        private String rid;
        private String name;
        /**
         * A primitive boolean, so it is false until setSelect is called; nothing here keeps only
         * one entry selected.
         */
        private boolean select;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
