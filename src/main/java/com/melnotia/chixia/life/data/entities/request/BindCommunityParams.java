/*
 * Collects a community id and two lists of uploaded photo names, house certificate and ID card, to
 * be sent when binding a community. It stores values and checks none of them.
 */
package com.melnotia.chixia.life.data.entities.request;

import java.util.List;

/**
 * Binding a community by certificate: stored names of the uploaded photos.
 */
public class BindCommunityParams {

    private String communityid;
    /**
     * Both lists are kept by reference, so later changes to the caller's lists show up here.
     */
    private List<String> housecerphotos;
    private List<String> idcardphotos;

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
}
