/*
 * Carries a single signtime String on top of BaseResp; the setter stores it and the getter returns
 * it unchanged.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

public class ActivitySignResponse extends BaseResp {


    private String signtime;

    public String getSigntime() {
        return signtime;
    }

    public void setSigntime(String signtime) {
        this.signtime = signtime;
    }
}
