package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

/**
 * Answer of the publish and send-comment calls: the id of the stored row.
 */
public class Id extends BaseResp {

    private String rid;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
