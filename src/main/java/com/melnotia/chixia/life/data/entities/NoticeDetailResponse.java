/*
 * Carries the body of one notice as a single HTML string, null when never set.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

/**
 * One notice; ncontent is its HTML.
 */
public class NoticeDetailResponse extends BaseResp {

    private String ncontent;

    public String getNcontent() {
        return ncontent;
    }

    public void setNcontent(String ncontent) {
        this.ncontent = ncontent;
    }
}
