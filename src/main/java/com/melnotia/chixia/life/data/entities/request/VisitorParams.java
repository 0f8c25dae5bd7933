/*
 * Holds one visitor registration as six text fields: name, sex, estateid, visitreason, time and
 * isdrive. No format or allowed values are checked for time or isdrive, so the caller must write
 * them in the form the server reads. Each setter stores its value as given, null included.
 */
package com.melnotia.chixia.life.data.entities.request;

/**
 * A visitor registration.
 */
public class VisitorParams {

    private String name;
    private String sex;
    private String estateid;
    private String visitreason;
    private String time;
    private String isdrive;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEstateid() {
        return estateid;
    }

    public void setEstateid(String estateid) {
        this.estateid = estateid;
    }

    public String getVisitreason() {
        return visitreason;
    }

    public void setVisitreason(String visitreason) {
        this.visitreason = visitreason;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIsdrive() {
        return isdrive;
    }

    public void setIsdrive(String isdrive) {
        this.isdrive = isdrive;
    }
}
