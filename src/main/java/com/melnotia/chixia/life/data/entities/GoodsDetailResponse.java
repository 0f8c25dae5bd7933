/*
 * Holds everything one product detail answer carries: the product's own fields, its points terms,
 * price and flash-sale flags, the owning shop, counters, a photo list and a short list of
 * comments. All scalar values are strings and both lists are stored by reference. Nothing is
 * derived or checked here, so every parse, null check and comparison is left to the reader.
 * CommentList is the nested row type used for clist.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * One goods of a shop with its store, its photos (picList) and its latest comments (clist).
 */
public class GoodsDetailResponse extends BaseResp {

    private String prodid;
    private String pname;
    private String pphoto;
    private String pnorm;
    /**
     * Two price texts are kept side by side with no relation enforced here; parsing with
     * BigDecimal keeps "0.10" exact, where a double cannot hold 0.1 exactly.
     */
    private String pcash;
    private String pprice;
    /**
     * Stock and sales counts are text; parse before comparing, since as strings "9" sorts after
     * "10".
     */
    private String pstocks;
    private String pbuys;
    private String brief;
    private String content;
    /**
     * consumepoint and totalpoint are separate texts; a comparison between them, such as 300
     * against 1200, must be done on parsed numbers, because as strings "300" sorts after "1200".
     */
    private String consumepoint;
    private String totalpoint;
    private String userpointmsg;
    /**
     * The flag and its companion text are set independently, and nothing here keeps them
     * consistent.
     */
    private String ispriced;
    private String ispricedmsg;
    private String isseckill;
    /**
     * timedifference is text and null when never set; parse it before any arithmetic.
     */
    private String timedifference;
    /**
     * The shop is flattened into this object rather than nested, so storeid and storename are read
     * directly off the product.
     */
    private String storeid;
    private String storename;
    private String storepic;
    /**
     * commentnum and consultationnum are sent separately and are not derived from clist, so
     * commentnum need not equal clist's size.
     */
    private String commentnum;
    private String consultationnum;
    /**
     * getPicList returns this list itself, not a copy, and gives null if the field was never set.
     */
    private List<String> picList;
    private List<CommentList> clist;

    public String getProdid() {
        return prodid;
    }

    public void setProdid(String prodid) {
        this.prodid = prodid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPphoto() {
        return pphoto;
    }

    public void setPphoto(String pphoto) {
        this.pphoto = pphoto;
    }

    public String getPnorm() {
        return pnorm;
    }

    public void setPnorm(String pnorm) {
        this.pnorm = pnorm;
    }

    public String getPcash() {
        return pcash;
    }

    public void setPcash(String pcash) {
        this.pcash = pcash;
    }

    public String getPprice() {
        return pprice;
    }

    public void setPprice(String pprice) {
        this.pprice = pprice;
    }

    public String getPstocks() {
        return pstocks;
    }

    public void setPstocks(String pstocks) {
        this.pstocks = pstocks;
    }

    public String getPbuys() {
        return pbuys;
    }

    public void setPbuys(String pbuys) {
        this.pbuys = pbuys;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getConsumepoint() {
        return consumepoint;
    }

    public void setConsumepoint(String consumepoint) {
        this.consumepoint = consumepoint;
    }

    public String getTotalpoint() {
        return totalpoint;
    }

    public void setTotalpoint(String totalpoint) {
        this.totalpoint = totalpoint;
    }

    public String getUserpointmsg() {
        return userpointmsg;
    }

    public void setUserpointmsg(String userpointmsg) {
        this.userpointmsg = userpointmsg;
    }

    public String getIspriced() {
        return ispriced;
    }

    public void setIspriced(String ispriced) {
        this.ispriced = ispriced;
    }

    public String getIspricedmsg() {
        return ispricedmsg;
    }

    public void setIspricedmsg(String ispricedmsg) {
        this.ispricedmsg = ispricedmsg;
    }

    public String getIsseckill() {
        return isseckill;
    }

    public void setIsseckill(String isseckill) {
        this.isseckill = isseckill;
    }

    public String getTimedifference() {
        return timedifference;
    }

    public void setTimedifference(String timedifference) {
        this.timedifference = timedifference;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public String getStorepic() {
        return storepic;
    }

    public void setStorepic(String storepic) {
        this.storepic = storepic;
    }

    public String getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(String commentnum) {
        this.commentnum = commentnum;
    }

    public String getConsultationnum() {
        return consultationnum;
    }

    public void setConsultationnum(String consultationnum) {
        this.consultationnum = consultationnum;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public List<CommentList> getClist() {
        return clist;
    }

    public void setClist(List<CommentList> clist) {
        this.clist = clist;
    }

    /**
     * One comment row; mark is kept as text and photos may be null, so check both before showing
     * them.
     */
    public static class CommentList {

        private String nickname;
        private String mark;
        private String content;
        private List<String> photos;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }
    }
}
