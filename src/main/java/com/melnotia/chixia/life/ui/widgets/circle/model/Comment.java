package com.melnotia.chixia.life.ui.widgets.circle.model;

import java.util.Date;

/**
 * A comment under a post. replyUser is the member the comment answers, or null for a comment on
 * the post itself.
 */
public class Comment {

    private final User owner;
    private final User replyUser;
    private final String content;
    private final Date createdAt;

    public Comment(User owner, User replyUser, String content, Date createdAt) {
        this.owner = owner;
        this.replyUser = replyUser;
        this.content = content;
        this.createdAt = createdAt;
    }

    public User getOwner() {
        return owner;
    }

    public boolean hasReply() {
        return replyUser != null;
    }

    public User getReplyUser() {
        return replyUser;
    }

    public String getContent() {
        return content;
    }

    /**
     * Null when the server's time could not be read.
     */
    public Date getCreatedAt() {
        return createdAt;
    }
}
