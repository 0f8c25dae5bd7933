/*
 * Holds a new post: a typeid, the content text and a list of photo strings.
 */
package com.melnotia.chixia.life.data.entities.request;

import java.util.List;

/**
 * A new circle post; photos is null when none.
 */
public class SendCircleParams {

    private String typeid;
    private String content;
    /**
     * Under a default Gson, a null list drops the photos key, while an empty list sends photos as
     * an empty array; the two are not the same JSON.
     */
    private List<String> photos;

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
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
