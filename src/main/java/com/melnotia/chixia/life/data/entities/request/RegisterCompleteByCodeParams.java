/*
 * Holds the data for finishing a registration by code: cidentifier, headphoto, nickname, sex,
 * housevalidatecode and recommendphone, all as text. It shares five field names with
 * RegisterCompleteParams but has housevalidatecode in place of communityid and the two photo
 * lists. The two are unrelated types, so nothing carries values from one to the other. Nothing
 * here validates the code or the phone.
 */
package com.melnotia.chixia.life.data.entities.request;

/**
 * Completing a registration with a house code.
 */
public class RegisterCompleteByCodeParams {

    private String cidentifier;
    private String headphoto;
    private String nickname;
    private String sex;
    private String housevalidatecode;
    private String recommendphone;

    public String getCidentifier() {
        return cidentifier;
    }

    public void setCidentifier(String cidentifier) {
        this.cidentifier = cidentifier;
    }

    public String getHeadphoto() {
        return headphoto;
    }

    public void setHeadphoto(String headphoto) {
        this.headphoto = headphoto;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHousevalidatecode() {
        return housevalidatecode;
    }

    public void setHousevalidatecode(String housevalidatecode) {
        this.housevalidatecode = housevalidatecode;
    }

    public String getRecommendphone() {
        return recommendphone;
    }

    public void setRecommendphone(String recommendphone) {
        this.recommendphone = recommendphone;
    }
}
