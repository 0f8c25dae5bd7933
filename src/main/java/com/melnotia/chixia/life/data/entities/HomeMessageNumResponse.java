/*
 * Wraps one messagenum String on top of BaseResp; it stays null until set.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

public class HomeMessageNumResponse extends BaseResp {

    private String messagenum;

    public String getMessagenum() {
        return messagenum;
    }

    public void setMessagenum(String messagenum) {
        this.messagenum = messagenum;
    }
}
