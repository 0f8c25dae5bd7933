/*
 * Holds a response with two strings, isenroll and dochtml, each with plain accessors; neither is
 * parsed or checked here.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

public class VoluntaryEnrolldoctResponse extends BaseResp{
    private String isenroll;
    private String dochtml;

    public String getIsenroll() {
        return isenroll;
    }

    public void setIsenroll(String isenroll) {
        this.isenroll = isenroll;
    }

    public String getDochtml() {
        return dochtml;
    }

    public void setDochtml(String dochtml) {
        this.dochtml = dochtml;
    }
}
