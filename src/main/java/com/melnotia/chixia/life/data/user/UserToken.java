package com.melnotia.chixia.life.data.user;

/**
 * The signed-in resident's identity that every request carries: uid, token and the current
 * community id (phone is kept alongside). LifeApplication fills it on login and on a community
 * switch and clears it on logout; request threads read it, so the fields are volatile.
 */
public final class UserToken {

    private static final UserToken INSTANCE = new UserToken();

    private volatile String uid;
    private volatile String phone;
    private volatile String token;
    private volatile String communityId;

    private UserToken() {
    }

    public static UserToken getInstance() {
        return INSTANCE;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    /**
     * Forgets the whole identity (logout).
     */
    public void release() {
        uid = null;
        phone = null;
        token = null;
        communityId = null;
    }
}
