/*
 * Collects a comment on bought goods to be sent to the server: the goods and order ids, mark, text
 * and photo names. Values are stored as given, with no checks.
 */
package com.melnotia.chixia.life.data.entities.request;

import java.util.List;

/**
 * A comment on bought goods.
 */
public class CommentSubmitParams {

    private String rid;
    private String orderid;
    /**
     * The mark is a string here, and this class enforces no range on it.
     */
    private String mark;
    private String content;
    private List<String> photos;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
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
