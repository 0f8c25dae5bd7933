/*
 * Holds the detail of one record as flat String fields plus a list of photo strings, on top of
 * BaseResp. There are no nested types, and every value, including counts such as goodnum and
 * commentnum, is kept as text. Setters store what they are given and getters return it, with no
 * parsing or validation. toString prints most fields for logging but leaves locationxy out.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

public class ConvenienceDetailResponse extends BaseResp {

    private String rid;
    /**
     * A String, so branching on it means comparing text values.
     */
    private String type;
    private String title;
    /**
     * Kept as one String; nothing here splits it into separate coordinates, so any parsing happens
     * in callers.
     */
    private String locationxy;
    private String goodnum;
    private String address;
    /**
     * Both descpt and desc exist as separate fields with separate accessors; setting one leaves
     * the other unchanged.
     */
    private String descpt;
    private String time;
    private String activityname;
    private String activityid;
    private String desc;
    private String tel;
    private String commentnum;
    /**
     * Null until setPhotos is called; callers should tell null apart from an empty list.
     */
    private List<String> photos;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGoodnum() {
        return goodnum;
    }

    public void setGoodnum(String goodnum) {
        this.goodnum = goodnum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescpt() {
        return descpt;
    }

    public void setDescpt(String descpt) {
        this.descpt = descpt;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getActivityname() {
        return activityname;
    }

    public void setActivityname(String activityname) {
        this.activityname = activityname;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(String commentnum) {
        this.commentnum = commentnum;
    }

    /**
     * Returns the stored list itself, so edits through it change this object.
     */
    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    /**
     * Accessors for locationxy sit after the others but behave the same: they read and write the
     * field directly.
     */
    public String getLocationxy() {
        return locationxy;
    }

    public void setLocationxy(String locationxy) {
        this.locationxy = locationxy;
    }

    /**
     * locationxy is not part of the printed text, so logs of this object do not show it; photos
     * prints through List.toString.
     */
    @Override
    public String toString() {
        return "ConvenienceDetailResponse{" +
                "rid='" + rid + '\'' +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", goodnum='" + goodnum + '\'' +
                ", address='" + address + '\'' +
                ", descpt='" + descpt + '\'' +
                ", time='" + time + '\'' +
                ", activityname='" + activityname + '\'' +
                ", activityid='" + activityid + '\'' +
                ", desc='" + desc + '\'' +
                ", tel='" + tel + '\'' +
                ", commentnum='" + commentnum + '\'' +
                ", photos=" + photos +
                '}';
    }
}
