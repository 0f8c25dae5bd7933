package com.melnotia.chixia.life.ui.widgets.circle.model;

import java.util.Date;
import java.util.List;

/**
 * A circle post as PostView and CommentView show it. What attribute1 and attribute2 hold depends
 * on the view: for a post, the "essence" and "top" flags ("Y" when set); for a comment row, the
 * title of the post commented on.
 */
public class Post {

    private final String postId;
    private final User owner;
    private String content;
    private Date createdAt;
    private List<String> photoUrls;
    private String attribute1;
    private String attribute2;
    private boolean liked;
    private int likeCount;
    private int commentCount;

    public Post(String postId, User owner) {
        this.postId = postId;
        this.owner = owner;
    }

    public String getPostId() {
        return postId;
    }

    public User getOwner() {
        return owner;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Null when the server's time could not be read.
     */
    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * May be null when the post has no photos.
     */
    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public void setPhotoUrls(List<String> photoUrls) {
        this.photoUrls = photoUrls;
    }

    public String getAttribute1() {
        return attribute1;
    }

    public void setAttribute1(String attribute1) {
        this.attribute1 = attribute1;
    }

    public String getAttribute2() {
        return attribute2;
    }

    public void setAttribute2(String attribute2) {
        this.attribute2 = attribute2;
    }

    /**
     * Whether the current user has liked this post.
     */
    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
