/*
 * Holds the fields of one activity detail reply as a plain bean built on BaseResp, with a getter
 * and setter for each of its 26 fields and a toString that prints them all. Every value is kept as
 * a String, including ones whose names look like flags, counts or times, so callers must parse or
 * compare the text themselves. Setters store whatever they are given, null included, with no
 * checks or conversion, and no field is computed from another.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

/**
 * Adds these fields to whatever BaseResp already carries; the toString below never calls
 * super.toString(), so it prints only the fields declared here.
 */
public class ActivityDetailResponse extends BaseResp {

    /**
     * Every field starts as null and stays null until its setter runs, so any getter may return
     * null.
     */
    private String rid;
    private String name;
    private String photo;
    private String activitytime;
    private String address;
    /**
     * enroll1 and enroll2 are separate fields with separate accessors; nothing ties one value to
     * the other.
     */
    private String enroll1;
    private String enroll2;
    private String isenroll;
    private String issignup;
    private String issport;
    private String signin;
    private String isrun;
    private String runstatus;
    /**
     * runtype through runcalorie and sportid share their names with fields of
     * ActivityHistoryDetailResponse, but the two classes declare them separately, so a change to
     * one class does not reach the other.
     */
    private String runtype;
    private String runname;
    private String runmiles;
    private String runstarttime;
    private String runtime;
    private String runcalorie;
    /**
     * limit and limitone are independent Strings; no range or relation between them is enforced
     * here.
     */
    private String limit;
    private String limitone;
    private String detail;
    private String signtime;
    private String isend;
    private String isendenroll;
    private String sportid;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getActivitytime() {
        return activitytime;
    }

    public void setActivitytime(String activitytime) {
        this.activitytime = activitytime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEnroll1() {
        return enroll1;
    }

    public void setEnroll1(String enroll1) {
        this.enroll1 = enroll1;
    }

    public String getEnroll2() {
        return enroll2;
    }

    public void setEnroll2(String enroll2) {
        this.enroll2 = enroll2;
    }

    public String getIsenroll() {
        return isenroll;
    }

    public void setIsenroll(String isenroll) {
        this.isenroll = isenroll;
    }

    public String getIssport() {
        return issport;
    }

    public void setIssport(String issport) {
        this.issport = issport;
    }

    public String getSignin() {
        return signin;
    }

    public void setSignin(String signin) {
        this.signin = signin;
    }

    public String getIsrun() {
        return isrun;
    }

    public void setIsrun(String isrun) {
        this.isrun = isrun;
    }

    public String getRunstatus() {
        return runstatus;
    }

    public void setRunstatus(String runstatus) {
        this.runstatus = runstatus;
    }

    public String getRuntype() {
        return runtype;
    }

    public void setRuntype(String runtype) {
        this.runtype = runtype;
    }

    public String getRunname() {
        return runname;
    }

    public void setRunname(String runname) {
        this.runname = runname;
    }

    public String getRunmiles() {
        return runmiles;
    }

    public void setRunmiles(String runmiles) {
        this.runmiles = runmiles;
    }

    public String getRunstarttime() {
        return runstarttime;
    }

    public void setRunstarttime(String runstarttime) {
        this.runstarttime = runstarttime;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public String getRuncalorie() {
        return runcalorie;
    }

    public void setRuncalorie(String runcalorie) {
        this.runcalorie = runcalorie;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getLimitone() {
        return limitone;
    }

    public void setLimitone(String limitone) {
        this.limitone = limitone;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getSigntime() {
        return signtime;
    }

    public void setSigntime(String signtime) {
        this.signtime = signtime;
    }

    public String getIsend() {
        return isend;
    }

    public void setIsend(String isend) {
        this.isend = isend;
    }

    /**
     * getIssignup sits apart from the other accessors, but it reads the issignup field that is
     * declared next to isenroll.
     */
    public String getIssignup() {
        return issignup;
    }

    public void setIssignup(String issignup) {
        this.issignup = issignup;
    }

    public String getIsendenroll() {
        return isendenroll;
    }

    public void setIsendenroll(String isendenroll) {
        this.isendenroll = isendenroll;
    }

    public String getSportid() {
        return sportid;
    }

    public void setSportid(String sportid) {
        this.sportid = sportid;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, each value wrapped in single quotes; a field that
        // was never set prints as the text null inside quotes, for example rid='null', so an unset
        // value looks the same as the string "null".
        return "ActivityDetailResponse{" +
                "rid='" + rid + '\'' +
                ", name='" + name + '\'' +
                ", photo='" + photo + '\'' +
                ", activitytime='" + activitytime + '\'' +
                ", address='" + address + '\'' +
                ", enroll1='" + enroll1 + '\'' +
                ", enroll2='" + enroll2 + '\'' +
                ", isenroll='" + isenroll + '\'' +
                ", issignup='" + issignup + '\'' +
                ", issport='" + issport + '\'' +
                ", signin='" + signin + '\'' +
                ", isrun='" + isrun + '\'' +
                ", runstatus='" + runstatus + '\'' +
                ", runtype='" + runtype + '\'' +
                ", runname='" + runname + '\'' +
                ", runmiles='" + runmiles + '\'' +
                ", runstarttime='" + runstarttime + '\'' +
                ", runtime='" + runtime + '\'' +
                ", runcalorie='" + runcalorie + '\'' +
                ", limit='" + limit + '\'' +
                ", limitone='" + limitone + '\'' +
                ", detail='" + detail + '\'' +
                ", signtime='" + signtime + '\'' +
                ", isend='" + isend + '\'' +
                ", isendenroll='" + isendenroll + '\'' +
                ", sportid='" + sportid + '\'' +
                '}';
    }
}
