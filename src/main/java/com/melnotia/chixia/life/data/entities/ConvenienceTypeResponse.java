/*
 * Holds a list of ConvenienceType entries, each an rid and a name, next to the fields from
 * BaseResp; members only store and return values.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * The types of community services; each type is one tab.
 */
public class ConvenienceTypeResponse extends BaseResp {

    /**
     * Null until set; getList returns this same list, so its order is the order that was set.
     */
    private List<ConvenienceType> list;

    public List<ConvenienceType> getList() {
        return list;
    }

    public void setList(List<ConvenienceType> list) {
        this.list = list;
    }

    public static class ConvenienceType {

        private String rid;
        private String name;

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
    }
}
