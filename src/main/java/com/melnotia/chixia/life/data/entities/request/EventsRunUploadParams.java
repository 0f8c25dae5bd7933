/*
 * Gathers the outcome of one run for upload: an rid, the totals mileage, usetime and calorie as
 * text, and a list of track points. The point type is OutdoorRunningParams.OutdoorListBean, which
 * has fields with the same three names on each point.
 */
package com.melnotia.chixia.life.data.entities.request;

import java.util.List;

/**
 * The result of an outdoor run of an event: totals and the track points.
 */
public class EventsRunUploadParams {

    private String rid;
    private String mileage;
    private String usetime;
    private String calorie;
    private List<OutdoorRunningParams.OutdoorListBean> list;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getUsetime() {
        return usetime;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }

    public String getCalorie() {
        return calorie;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    public List<OutdoorRunningParams.OutdoorListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getList.
     */
    public void setList(List<OutdoorRunningParams.OutdoorListBean> list) {
        this.list = list;
    }
}
