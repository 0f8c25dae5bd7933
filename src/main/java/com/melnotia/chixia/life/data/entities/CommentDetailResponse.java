/*
 * Holds the fields of one comment directly on the response rather than in a nested list, next to
 * the common fields from BaseResp; every method only stores or returns a value.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * One goods comment: the author, the mark (a number as text), the photos, the goods and the
 * shop's reply (rcontent, empty when none).
 */
public class CommentDetailResponse extends BaseResp {

    private String nickname;
    private String headphoto;
    private String commenttime;
    /**
     * A caller turning mark into a number must parse it and cope with text that will not parse.
     */
    private String mark;
    private String content;
    /**
     * Null until setPhotos runs, and getPhotos returns the same list rather than a copy, so a
     * caller must check for null before iterating.
     */
    private List<String> photos;
    private String prodname;
    private String btime;
    /**
     * A caller testing for a shop reply should test for empty text and also for null, which the
     * field holds until it is set.
     */
    private String rcontent;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadphoto() {
        return headphoto;
    }

    public void setHeadphoto(String headphoto) {
        this.headphoto = headphoto;
    }

    public String getCommenttime() {
        return commenttime;
    }

    public void setCommenttime(String commenttime) {
        this.commenttime = commenttime;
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

    public String getProdname() {
        return prodname;
    }

    public void setProdname(String prodname) {
        this.prodname = prodname;
    }

    public String getBtime() {
        return btime;
    }

    public void setBtime(String btime) {
        this.btime = btime;
    }

    public String getRcontent() {
        return rcontent;
    }

    public void setRcontent(String rcontent) {
        this.rcontent = rcontent;
    }
}
