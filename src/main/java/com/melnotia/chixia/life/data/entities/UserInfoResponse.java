/*
 * Holds the fields shown at the head of the mine page: nickname, head photo, sex, level, points
 * count and coupons. Every value, even a count, is a string stored as received, so a reader that
 * needs a number must parse it and handle null or non-numeric text.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

/**
 * The head of the mine page.
 */
public class UserInfoResponse extends BaseResp {

    private String nickname;
    private String headphoto;
    private String sex;
    private String currentlevel;
    /**
     * Points count as text; parse it before any arithmetic.
     */
    private String integralnum;
    private String coupon;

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCurrentlevel() {
        return currentlevel;
    }

    public void setCurrentlevel(String currentlevel) {
        this.currentlevel = currentlevel;
    }

    public String getIntegralnum() {
        return integralnum;
    }

    public void setIntegralnum(String integralnum) {
        this.integralnum = integralnum;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }
}
