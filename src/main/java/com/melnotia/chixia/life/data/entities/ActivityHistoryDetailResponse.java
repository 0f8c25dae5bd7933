/*
 * Holds the fields of one activity history detail reply as a String-only bean on top of BaseResp,
 * with a plain getter and setter for each of its 13 fields and a toString that prints all of them.
 * No field is parsed or checked, so numeric-looking values come back exactly as they were stored,
 * or null if they were never set.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

/**
 * The run-related fields here have the same names as fields in ActivityDetailResponse, but the two
 * classes share nothing beyond BaseResp, so any values needed in both must be copied by hand.
 */
public class ActivityHistoryDetailResponse extends BaseResp {

    private String desc;
    private String linkperson;
    /**
     * enrollnum is text; for example, a value of "12" stays the string "12", and arithmetic on it
     * needs an explicit parse.
     */
    private String enrollnum;
    private String linktel;
    private String status;
    /**
     * isruninfo is stored as text like every other field, so code that tests it must compare
     * strings, not booleans.
     */
    private String isruninfo;
    private String runtype;
    private String runname;
    private String runmiles;
    private String runstarttime;
    private String runtime;
    private String runcalorie;
    private String sportid;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLinkperson() {
        return linkperson;
    }

    public void setLinkperson(String linkperson) {
        this.linkperson = linkperson;
    }

    public String getEnrollnum() {
        return enrollnum;
    }

    public void setEnrollnum(String enrollnum) {
        this.enrollnum = enrollnum;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsruninfo() {
        return isruninfo;
    }

    public void setIsruninfo(String isruninfo) {
        this.isruninfo = isruninfo;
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

    public String getSportid() {
        return sportid;
    }

    public void setSportid(String sportid) {
        this.sportid = sportid;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order with single-quoted values and leaves out anything
        // inherited from BaseResp; a field that was never set shows as, for example, desc='null'.
        return "Attents{" +
                "desc='" + desc + '\'' +
                ", linkperson='" + linkperson + '\'' +
                ", enrollnum='" + enrollnum + '\'' +
                ", linktel='" + linktel + '\'' +
                ", status='" + status + '\'' +
                ", isruninfo='" + isruninfo + '\'' +
                ", runtype='" + runtype + '\'' +
                ", runname='" + runname + '\'' +
                ", runmiles='" + runmiles + '\'' +
                ", runstarttime='" + runstarttime + '\'' +
                ", runtime='" + runtime + '\'' +
                ", runcalorie='" + runcalorie + '\'' +
                ", sportid='" + sportid + '\'' +
                '}';
    }
}
