package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

/**
 * Answer of the calls that only report success. propertypaynoticeapi also carries the
 * payment notice text; the others leave it null.
 */
public class Empty extends BaseResp {

    private String notice;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
