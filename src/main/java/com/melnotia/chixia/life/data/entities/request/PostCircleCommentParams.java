/*
 * Holds a comment request as three text fields, rid, userid and content, set and read through
 * plain accessors with no checks; an unset field stays null.
 */
package com.melnotia.chixia.life.data.entities.request;

/**
 * A comment on a circle post.
 */
public class PostCircleCommentParams {

    private String rid;
    private String userid;
    private String content;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
