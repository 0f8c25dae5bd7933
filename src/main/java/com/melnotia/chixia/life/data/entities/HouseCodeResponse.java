/*
 * Wraps one housenotownercode String on top of BaseResp; it stays null until set.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

public class HouseCodeResponse extends BaseResp {

    private String housenotownercode;

    public String getHousenotownercode() {
        return housenotownercode;
    }

    public void setHousenotownercode(String housenotownercode) {
        this.housenotownercode = housenotownercode;
    }

    /**
     * Prints only housenotownercode, not anything inherited from BaseResp.
     */
    @Override
    public String toString() {
        return "HouseCodeResponse{" +
                "housenotownercode='" + housenotownercode + '\'' +
                '}';
    }
}
