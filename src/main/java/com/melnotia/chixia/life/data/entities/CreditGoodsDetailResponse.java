/*
 * Holds the detail of one points-mall item as flat text fields plus a list of photo addresses.
 * Checking whether the user can afford the item means parsing integralvalue first, and non-numeric
 * text makes Integer.parseInt throw NumberFormatException.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * One goods of the points mall. content is HTML; integralvalue and stock are numbers as text.
 */
public class CreditGoodsDetailResponse extends BaseResp {

    private String rid;
    private String title;
    private String thumbnail;
    private String integralvalue;
    private String stock;
    private String content;
    /**
     * Separate from thumbnail and null when never set; getPhotos returns this very list rather
     * than a copy.
     */
    private List<String> photos;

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

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getIntegralvalue() {
        return integralvalue;
    }

    public void setIntegralvalue(String integralvalue) {
        this.integralvalue = integralvalue;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
