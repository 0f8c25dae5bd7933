/*
 * Holds the data for finishing a registration with photos: a communityid, two lists of photo
 * strings (housecerphotos and idcardphotos), and the profile fields cidentifier, headphoto,
 * nickname, sex and recommendphone. Each accessor stores or returns the field as it is, with no
 * checks and no copies.
 */
package com.melnotia.chixia.life.data.entities.request;

import java.util.List;

/**
 * Completing a registration with house certificate photos.
 */
public class RegisterCompleteParams {

    private String communityid;
    /**
     * The setters keep the caller's list objects, so a list changed after setting shows through
     * its getter. When serialized with a default Gson, a null list is left out, while an empty one
     * becomes [].
     */
    private List<String> housecerphotos;
    private List<String> idcardphotos;
    private String cidentifier;
    private String headphoto;
    private String nickname;
    private String sex;
    private String recommendphone;

    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    public List<String> getHousecerphotos() {
        return housecerphotos;
    }

    public void setHousecerphotos(List<String> housecerphotos) {
        this.housecerphotos = housecerphotos;
    }

    public List<String> getIdcardphotos() {
        return idcardphotos;
    }

    public void setIdcardphotos(List<String> idcardphotos) {
        this.idcardphotos = idcardphotos;
    }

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

    public String getRecommendphone() {
        return recommendphone;
    }

    public void setRecommendphone(String recommendphone) {
        this.recommendphone = recommendphone;
    }
}
