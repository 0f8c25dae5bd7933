/*
 * Holds the full detail of one complaint record: its own String fields, a list of photo strings, a
 * list of Flows entries and a list of Solves entries, on top of BaseResp. Each nested type is a
 * plain holder: Flows pairs a type with a date, and Solves pairs a time and result with its own
 * photo list. All scalar values are Strings, so times and scores reach callers as text. Lists are
 * stored and returned by reference, and toString nests every element's toString into one dump.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

public class ComplaintDetailResponse extends BaseResp {

    /**
     * The scalar fields all start null; none is checked or derived from another.
     */
    private String rid;
    private String rtime;
    private String rcontent;
    private String rstatus;
    private String radioname;
    private String videoname;
    private String videophotoname;
    private String evaluatetime;
    private String evaluateresult;
    /**
     * A String, so any numeric use needs parsing; an absent value stays null rather than zero.
     */
    private String evaluatescore;
    /**
     * Null until setFlows is called; nothing here orders the entries, so they stay in the order
     * given to the setter.
     */
    private List<Flows> flows;
    /**
     * Ordered photo strings for the complaint itself, separate from the photos kept inside each
     * Solves entry.
     */
    private List<String> photos;
    /**
     * Each element holds its own solverphotos list, so the data nests two levels deep.
     */
    private List<Solves> solves;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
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

    /**
     * Returns the stored list, not a copy; sorting it in a caller reorders this object's data.
     */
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
     * Null lists print as null and non-null ones print through List.toString, which calls
     * Flows.toString and Solves.toString per element, e.g. flows=[Flows{flowtype='a',
     * flowdate='b'}].
     */
    @Override
    public String toString() {
        return "ComplaintDetailResponse{" +
                "rid='" + rid + '\'' +
                ", rtime='" + rtime + '\'' +
                ", rcontent='" + rcontent + '\'' +
                ", rstatus='" + rstatus + '\'' +
                ", radioname='" + radioname + '\'' +
                ", videoname='" + videoname + '\'' +
                ", videophotoname='" + videophotoname + '\'' +
                ", evaluatetime='" + evaluatetime + '\'' +
                ", evaluateresult='" + evaluateresult + '\'' +
                ", evaluatescore='" + evaluatescore + '\'' +
                ", flows=" + flows +
                ", photos=" + photos +
                ", solves=" + solves +
                '}';
    }

    /**
     * One entry of the solves list; its three fields start null and are set only through the
     * setters.
     */
    public static class Solves {

        private String solvetime;
        private String solveresult;
        /**
         * A list of strings kept per entry; it may be null even when the outer photos list is not.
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

        /**
         * Prints both String fields quoted and the photo list through List.toString.
         */
        @Override
        public String toString() {
            return "Solves{" +
                    "solvetime='" + solvetime + '\'' +
                    ", solveresult='" + solveresult + '\'' +
                    ", solverphotos=" + solverphotos +
                    '}';
        }
    }

    /**
     * A pair of Strings read as given; nothing here parses flowdate or restricts flowtype to a set
     * of values.
     */
    public static class Flows {

        private String flowtype;
        private String flowdate;

        public String getFlowtype() {
            return flowtype;
        }

        public void setFlowtype(String flowtype) {
            this.flowtype = flowtype;
        }

        public String getFlowdate() {
            return flowdate;
        }

        public void setFlowdate(String flowdate) {
            this.flowdate = flowdate;
        }

        /**
         * Prints both fields quoted, in declaration order.
         */
        @Override
        public String toString() {
            return "Flows{" +
                    "flowtype='" + flowtype + '\'' +
                    ", flowdate='" + flowdate + '\'' +
                    '}';
        }
    }
}
