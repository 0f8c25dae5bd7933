package com.melnotia.chixia.life.common;

/**
 * The signed-in account kept between launches: LoginCallback stores it after a login, and the
 * splash screen reads it back to log in again with the phone and token. UserSharedPreference
 * keeps it as Gson JSON, so the field names are the stored keys.
 */
public class UserProfile {

    private String uid;
    private String phone;
    private String token;

    public UserProfile(String uid, String phone, String token) {
        this.uid = uid;
        this.phone = phone;
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }
}
