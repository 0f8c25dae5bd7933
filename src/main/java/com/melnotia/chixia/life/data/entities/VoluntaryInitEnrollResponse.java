/*
 * Holds the user's stored volunteer enrolment so the form can be filled again: real name, sex,
 * birthday, phone, online account, expertise, service time text and creation time. All fields are
 * strings kept as received, and the class converts nothing, so birthday and creattime must be
 * parsed by the form if it needs them as dates.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

/**
 * The user's volunteer enrolment as stored, to fill the form again.
 */
public class VoluntaryInitEnrollResponse extends BaseResp {

    /**
     * Each field is null until set, so filling the form from a partial answer must handle null
     * field by field.
     */
    private String realname;
    private String sexual;
    private String birthday;
    private String linktel;
    private String internetaccount;
    private String expertise;
    private String servicetimedesc;
    private String creattime;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getSexual() {
        return sexual;
    }

    public void setSexual(String sexual) {
        this.sexual = sexual;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    public String getInternetaccount() {
        return internetaccount;
    }

    public void setInternetaccount(String internetaccount) {
        this.internetaccount = internetaccount;
    }

    public String getExpertise() {
        return expertise;
    }

    public void setExpertise(String expertise) {
        this.expertise = expertise;
    }

    public String getServicetimedesc() {
        return servicetimedesc;
    }

    public void setServicetimedesc(String servicetimedesc) {
        this.servicetimedesc = servicetimedesc;
    }

    public String getCreattime() {
        return creattime;
    }

    public void setCreattime(String creattime) {
        this.creattime = creattime;
    }
}
