/*
 * Holds a response with three strings, rid, visitcode and visitcard, each with a plain getter and
 * setter, on top of BaseResp.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

public class VisitorResponse extends BaseResp{
    private String rid;
    private String visitcode;
    private String visitcard;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getVisitcode() {
        return visitcode;
    }

    public void setVisitcode(String visitcode) {
        this.visitcode = visitcode;
    }

    public String getVisitcard() {
        return visitcard;
    }

    public void setVisitcard(String visitcard) {
        this.visitcard = visitcard;
    }

    /**
     * Prints all three fields in quotes, so an unset one shows as 'null'.
     */
    @Override
    public String toString() {
        return "VisitorResponse{" +
                "rid='" + rid + '\'' +
                ", visitcode='" + visitcode + '\'' +
                ", visitcard='" + visitcard + '\'' +
                '}';
    }
}
