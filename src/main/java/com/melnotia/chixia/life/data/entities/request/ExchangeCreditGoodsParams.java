/*
 * Holds one points-mall exchange request as six text fields: an rid, integralvalue, num, houseid,
 * and the contact name and telephone. Nothing here validates or converts them, so num and
 * integralvalue must already be in the form the server expects. As a RequestParamsWrapper payload,
 * each field becomes a JSON key of the same name, and Gson leaves out any field that is still
 * null.
 */
package com.melnotia.chixia.life.data.entities.request;

/**
 * An exchange in the points mall.
 */
public class ExchangeCreditGoodsParams {

    private String rid;
    private String integralvalue;
    private String num;
    private String houseid;
    private String name;
    private String telephone;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getIntegralvalue() {
        return integralvalue;
    }

    public void setIntegralvalue(String integralvalue) {
        this.integralvalue = integralvalue;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getHouseid() {
        return houseid;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
