/*
 * Carries the list of doors the user may open, each a nested OpenDoorResponse row. The nested
 * class shares its simple name with the top-level OpenDoorResponse in this package, so code using
 * both must qualify one.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * The doors the user may open.
 */
public class OpenDoorResponseEntity extends BaseResp {

    /**
     * Inside this file OpenDoorResponse means the nested row class, which hides the top-level
     * class of that name.
     */
    private List<OpenDoorResponse> list;

    public List<OpenDoorResponse> getList() {
        return list;
    }

    public void setList(List<OpenDoorResponse> list) {
        this.list = list;
    }

    /**
     * One door; type "unit" is a building door, "community" a gate.
     */
    public static class OpenDoorResponse {

        private String rid;
        private String name;
        private String type;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
