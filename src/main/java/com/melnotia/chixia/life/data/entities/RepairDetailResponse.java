/*
 * Holds the detail of one record from a response: scalar String fields, a list of photo strings, a
 * list of Flows entries and a list of Solves entries, each Solves with its own photo list. Nothing
 * here sorts, checks or links the lists; each keeps the order it was set in and stays null until
 * set. toString prints every field and delegates to the nested toString methods, so the printed
 * form includes every Flows and Solves entry.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

public class RepairDetailResponse extends BaseResp {

    private String rid;
    private String rtype;
    private String rtime;
    private String rcontent;
    /**
     * Raw status text; the class defines no allowed values or transitions.
     */
    private String rstatus;
    private String radioname;
    private String videoname;
    private String videophotoname;
    private String housename;
    private String location;
    /**
     * The evaluation fields are independent strings and any may be null while others are set;
     * evaluatescore is text, so numeric use needs parsing.
     */
    private String evaluatetime;
    private String evaluateresult;
    private String evaluatescore;
    /**
     * Flows entries in the order received; null until set, not empty.
     */
    private List<Flows> flows;
    /**
     * Plain strings rather than objects; nothing here gives them structure or checks them.
     */
    private List<String> photos;
    /**
     * Solves entries in the order received; each carries its own photo list, separate from photos
     * above.
     */
    private List<Solves> solves;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRtype() {
        return rtype;
    }

    public void setRtype(String rtype) {
        this.rtype = rtype;
    }

    public String getRtime() {
        return rtime;
    }

    public void setRtime(String rtime) {
        this.rtime = rtime;
    }

    public String getRcontent() {
        return rcontent;
    }

    public void setRcontent(String rcontent) {
        this.rcontent = rcontent;
    }

    public String getRstatus() {
        return rstatus;
    }

    public void setRstatus(String rstatus) {
        this.rstatus = rstatus;
    }

    public String getRadioname() {
        return radioname;
    }

    public void setRadioname(String radioname) {
        this.radioname = radioname;
    }

    public String getVideoname() {
        return videoname;
    }

    public void setVideoname(String videoname) {
        this.videoname = videoname;
    }

    public String getVideophotoname() {
        return videophotoname;
    }

    public void setVideophotoname(String videophotoname) {
        this.videophotoname = videophotoname;
    }

    public String getHousename() {
        return housename;
    }

    public void setHousename(String housename) {
        this.housename = housename;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getEvaluatetime() {
        return evaluatetime;
    }

    public void setEvaluatetime(String evaluatetime) {
        this.evaluatetime = evaluatetime;
    }

    public String getEvaluateresult() {
        return evaluateresult;
    }

    public void setEvaluateresult(String evaluateresult) {
        this.evaluateresult = evaluateresult;
    }

    public String getEvaluatescore() {
        return evaluatescore;
    }

    public void setEvaluatescore(String evaluatescore) {
        this.evaluatescore = evaluatescore;
    }

    public List<Flows> getFlows() {
        return flows;
    }

    public void setFlows(List<Flows> flows) {
        this.flows = flows;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public List<Solves> getSolves() {
        return solves;
    }

    public void setSolves(List<Solves> solves) {
        this.solves = solves;
    }

    /**
     * Includes every field, with lists printed through List.toString and so through each Flows or
     * Solves toString; many photos or entries make this string long.
     */
    @Override
    public String toString() {
        return "RepairDetailResponse{" +
                "rid='" + rid + '\'' +
                ", rtype='" + rtype + '\'' +
                ", rtime='" + rtime + '\'' +
                ", rcontent='" + rcontent + '\'' +
                ", rstatus='" + rstatus + '\'' +
                ", radioname='" + radioname + '\'' +
                ", videoname='" + videoname + '\'' +
                ", videophotoname='" + videophotoname + '\'' +
                ", housename='" + housename + '\'' +
                ", location='" + location + '\'' +
                ", evaluatetime='" + evaluatetime + '\'' +
                ", evaluateresult='" + evaluateresult + '\'' +
                ", evaluatescore='" + evaluatescore + '\'' +
                ", flows=" + flows +
                ", photos=" + photos +
                ", solves=" + solves +
                '}';
    }

    /**
     * Pairs a flowcontent text with a flowdate string; the date is not parsed, and entries are not
     * ordered by it here.
     */
    public static class Flows {

        private String flowcontent;
        private String flowdate;

        public String getFlowdate() {
            return flowdate;
        }

        public void setFlowdate(String flowdate) {
            this.flowdate = flowdate;
        }

        public String getFlowcontent() {
            return flowcontent;
        }

        public void setFlowcontent(String flowcontent) {
            this.flowcontent = flowcontent;
        }

        @Override
        public String toString() {
            return "Flows{" +
                    "flowdate='" + flowdate + '\'' +
                    ", flowcontent='" + flowcontent + '\'' +
                    '}';
        }
    }

    /**
     * One solve entry with a time, a result and its own photo list.
     */
    public static class Solves {

        private String solvetime;
        private String solveresult;
        /**
         * Null until set; printed in full by toString.
         */
        private List<String> solverphotos;

        public String getSolvetime() {
            return solvetime;
        }

        public void setSolvetime(String solvetime) {
            this.solvetime = solvetime;
        }

        public String getSolveresult() {
            return solveresult;
        }

        public void setSolveresult(String solveresult) {
            this.solveresult = solveresult;
        }

        public List<String> getSolverphotos() {
            return solverphotos;
        }

        public void setSolverphotos(List<String> solverphotos) {
            this.solverphotos = solverphotos;
        }

        @Override
        public String toString() {
            return "Solves{" +
                    "solvetime='" + solvetime + '\'' +
                    ", solveresult='" + solveresult + '\'' +
                    ", solverphotos=" + solverphotos +
                    '}';
        }
    }
}
