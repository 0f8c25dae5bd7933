package com.melnotia.chixia.life.ui.widgets.circle.model;

/**
 * A circle member as the post and comment views show them. attribute1 is the level text, whose
 * characters after the first two are the level number (e.g. "LV3"); attribute2 is the member's
 * community name. Either may be null.
 */
public class User {

    private final String userId;
    private final String userName;
    private final String userPhotoUrl;
    private final String attribute1;
    private final String attribute2;

    public User(String userId, String userName, String userPhotoUrl, String attribute1, String attribute2) {
        this.userId = userId;
        this.userName = userName;
        this.userPhotoUrl = userPhotoUrl;
        this.attribute1 = attribute1;
        this.attribute2 = attribute2;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public String getAttribute1() {
        return attribute1;
    }

    public String getAttribute2() {
        return attribute2;
    }
}
