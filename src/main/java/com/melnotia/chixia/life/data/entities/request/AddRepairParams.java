/*
 * Collects what the user enters for a new repair or complaint, to be sent to the server: type,
 * house id, phone, contact name, text and uploaded photo names. It only stores values; nothing
 * here checks that required fields are set.
 */
package com.melnotia.chixia.life.data.entities.request;

import java.util.List;

/**
 * A new repair or complaint; photos are the stored names of the uploaded photos.
 */
public class AddRepairParams {

    private String type;
    private String houseid;
    private String phone;
    private String linkname;
    private String rcontent;
    /**
     * Null until set; the setter keeps the caller's list itself, so changing that list afterwards
     * changes what is sent.
     */
    private List<String> photos;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHouseid() {
        return houseid;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLinkname() {
        return linkname;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public String getRcontent() {
        return rcontent;
    }

    public void setRcontent(String rcontent) {
        this.rcontent = rcontent;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
