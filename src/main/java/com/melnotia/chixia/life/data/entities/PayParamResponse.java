/*
 * Holds point and coupon strings, their descriptions, a ratio and a list of PayList channel
 * entries on top of BaseResp. All values are Strings, so callers must parse ratio and any point or
 * money value, and a missing field is null rather than zero. The class stores values only and
 * computes nothing from them.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

public class PayParamResponse extends BaseResp {

    private String maxpoint;
    private String coupondesc;
    private String usepointdesc;
    private String moneyofusepoint;
    private String couponnum;
    /**
     * Text, not a number; parsing it needs a guard for null or empty input, since no default is
     * applied.
     */
    private String ratio;
    /**
     * Null until set; getChannellist returns the stored list itself, so edits by a caller change
     * this response.
     */
    private List<PayList> channellist;

    public String getMaxpoint() {
        return maxpoint;
    }

    public void setMaxpoint(String maxpoint) {
        this.maxpoint = maxpoint;
    }

    public String getCoupondesc() {
        return coupondesc;
    }

    public void setCoupondesc(String coupondesc) {
        this.coupondesc = coupondesc;
    }

    public String getUsepointdesc() {
        return usepointdesc;
    }

    public void setUsepointdesc(String usepointdesc) {
        this.usepointdesc = usepointdesc;
    }

    public String getMoneyofusepoint() {
        return moneyofusepoint;
    }

    public void setMoneyofusepoint(String moneyofusepoint) {
        this.moneyofusepoint = moneyofusepoint;
    }

    public String getCouponnum() {
        return couponnum;
    }

    public void setCouponnum(String couponnum) {
        this.couponnum = couponnum;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public List<PayList> getChannellist() {
        return channellist;
    }

    public void setChannellist(List<PayList> channellist) {
        this.channellist = channellist;
    }

    /**
     * One channel with its code, name and appkey strings; none of them is checked for presence.
     */
    public static class PayList {

        private String channelcode;
        private String channelname;
        /**
         * Returned exactly as stored; this class neither hides nor checks it.
         */
        private String channelappkey;

        public String getChannelname() {
            return channelname;
        }

        public void setChannelname(String channelname) {
            this.channelname = channelname;
        }

        public String getChannelcode() {
            return channelcode;
        }

        public void setChannelcode(String channelcode) {
            this.channelcode = channelcode;
        }

        public String getChannelappkey() {
            return channelappkey;
        }

        public void setChannelappkey(String channelappkey) {
            this.channelappkey = channelappkey;
        }
    }
}
