/*
 * Holds the voluntary service types and the text of the notes page in one answer; each type
 * carries an id, name, description and photo. Values are strings stored and returned unchanged.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * The voluntary service types, with the notes page (notedesc).
 */
public class VoluntaryResponse extends BaseResp {

    /**
     * Belongs to the whole answer, not to a type, so it is read once beside the list.
     */
    private String notedesc;
    private List<Item> list;

    public String getNotedesc() {
        return notedesc;
    }

    public void setNotedesc(String notedesc) {
        this.notedesc = notedesc;
    }

    public List<Item> getList() {
        return list;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    /**
     * One service type; rid is a string id, so compare it with equals.
     */
    public static class Item {

        private String rid;
        private String name;
        private String description;
        private String photo;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
