/*
 * Holds a response of user values as strings, a list of Houses entries and a token, all behind
 * plain getters and setters on top of BaseResp. Houses is a nested holder of nine strings with its
 * own toString. The outer toString builds a one-line dump that embeds each Houses through the
 * list's own toString, and it leaves some fields out.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * Every field starts null and stays null until its setter runs; no getter supplies a default.
 */
public class UserResponse extends BaseResp {
    private String uid;
    private String phone;
    private String name;
    private String nickname;
    private String sex;
    /**
     * idcard and cardno are separate fields with separate accessors, so setting one does not touch
     * the other.
     */
    private String idcard;
    /**
     * Kept as raw text; any date parsing has to happen outside this class.
     */
    private String logintime;
    private String headphoto;//头像
    private String integralnum;//积分数量
    private String integraltotal;//累计社区积分
    /**
     * These bounds are strings, so comparing them as text gives the wrong order: "9" sorts after
     * "10". Parse them before comparing, and handle null, which parsing rejects.
     */
    private String integrallastthreshold;//当前等级上限
    private String integralnextthreshold;//下一等级上限
    private String currentlevel;//当前等级
    private String sendcommentnum;//晒单次数
    private String followcommentnum;//关注评论次数
    private String bgname;
    private String ishouseowner;//是否业主
    private String helpmanid;
    private String cardno;//身份证号
    private String cardtype;//身份证类型
    /**
     * Null until setHouses runs; getHouses returns this same list, so adding or removing entries
     * through it changes this response.
     */
    private List<Houses> houses;
    /**
     * isattention and token are the two fields that toString leaves out; they are reachable only
     * through their accessors.
     */
    private String isattention;
    private String token;


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getLogintime() {
        return logintime;
    }

    public void setLogintime(String logintime) {
        this.logintime = logintime;
    }

    public String getHeadphoto() {
        return headphoto;
    }

    public void setHeadphoto(String headphoto) {
        this.headphoto = headphoto;
    }

    public String getIntegralnum() {
        return integralnum;
    }

    public void setIntegralnum(String integralnum) {
        this.integralnum = integralnum;
    }

    public String getIntegraltotal() {
        return integraltotal;
    }

    public void setIntegraltotal(String integraltotal) {
        this.integraltotal = integraltotal;
    }

    public String getIntegrallastthreshold() {
        return integrallastthreshold;
    }

    public void setIntegrallastthreshold(String integrallastthreshold) {
        this.integrallastthreshold = integrallastthreshold;
    }

    public String getIntegralnextthreshold() {
        return integralnextthreshold;
    }

    public void setIntegralnextthreshold(String integralnextthreshold) {
        this.integralnextthreshold = integralnextthreshold;
    }

    public String getCurrentlevel() {
        return currentlevel;
    }

    public void setCurrentlevel(String currentlevel) {
        this.currentlevel = currentlevel;
    }

    public String getSendcommentnum() {
        return sendcommentnum;
    }

    public void setSendcommentnum(String sendcommentnum) {
        this.sendcommentnum = sendcommentnum;
    }

    public String getFollowcommentnum() {
        return followcommentnum;
    }

    public void setFollowcommentnum(String followcommentnum) {
        this.followcommentnum = followcommentnum;
    }

    public String getBgname() {
        return bgname;
    }

    public void setBgname(String bgname) {
        this.bgname = bgname;
    }

    public String getIshouseowner() {
        return ishouseowner;
    }

    public void setIshouseowner(String ishouseowner) {
        this.ishouseowner = ishouseowner;
    }

    public String getHelpmanid() {
        return helpmanid;
    }

    public void setHelpmanid(String helpmanid) {
        this.helpmanid = helpmanid;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public List<Houses> getHouses() {
        return houses;
    }

    public void setHouses(List<Houses> houses) {
        this.houses = houses;
    }

    public String getIsattention() {
        return isattention;
    }

    public void setIsattention(String isattention) {
        this.isattention = isattention;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    /**
     * Like the outer class, this has no equals or hashCode. Two entries with equal values are
     * still different objects to a list's contains or remove.
     */
    public static class Houses {
        private String communityid;
        private String communitycode;
        private String communityname;
        private String isbound;
        private String houseid;
        private String housecode;
        private String housename;
        private String communitytel;
        private String houseowername;

        public String getCommunityid() {
            return communityid;
        }

        public void setCommunityid(String communityid) {
            this.communityid = communityid;
        }

        public String getCommunitycode() {
            return communitycode;
        }

        public void setCommunitycode(String communitycode) {
            this.communitycode = communitycode;
        }

        public String getCommunityname() {
            return communityname;
        }

        public void setCommunityname(String communityname) {
            this.communityname = communityname;
        }

        public String getIsbound() {
            return isbound;
        }

        public void setIsbound(String isbound) {
            this.isbound = isbound;
        }

        public String getHouseid() {
            return houseid;
        }

        public void setHouseid(String houseid) {
            this.houseid = houseid;
        }

        public String getHousecode() {
            return housecode;
        }

        public void setHousecode(String housecode) {
            this.housecode = housecode;
        }

        public String getHousename() {
            return housename;
        }

        public void setHousename(String housename) {
            this.housename = housename;
        }

        public String getCommunitytel() {
            return communitytel;
        }

        public void setCommunitytel(String communitytel) {
            this.communitytel = communitytel;
        }

        public String getHouseowername() {
            return houseowername;
        }

        public void setHouseowername(String houseowername) {
            this.houseowername = houseowername;
        }

        /**
         * Prints all nine fields in declaration order, each wrapped in single quotes. A null field
         * shows as communityid='null', which looks the same as the text null.
         */
        @Override
        public String toString() {
            return "Houses{" +
                    "communityid='" + communityid + '\'' +
                    ", communitycode='" + communitycode + '\'' +
                    ", communityname='" + communityname + '\'' +
                    ", isbound='" + isbound + '\'' +
                    ", houseid='" + houseid + '\'' +
                    ", housecode='" + housecode + '\'' +
                    ", housename='" + housename + '\'' +
                    ", communitytel='" + communitytel + '\'' +
                    ", houseowername='" + houseowername + '\'' +
                    '}';
        }
    }

    /**
     * Output starts with the label UserEntity, not this class's name, so searches of logged text
     * need that label. Fields print in declaration order up to cardtype, then houses. An unset
     * list prints as houses=null without quotes; otherwise it prints as [Houses{...}, ...] through
     * each entry's toString.
     */
    @Override
    public String toString() {
        return "UserEntity{" +
                "uid='" + uid + '\'' +
                ", phone='" + phone + '\'' +
                ", name='" + name + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex='" + sex + '\'' +
                ", idcard='" + idcard + '\'' +
                ", logintime='" + logintime + '\'' +
                ", headphoto='" + headphoto + '\'' +
                ", integralnum='" + integralnum + '\'' +
                ", integraltotal='" + integraltotal + '\'' +
                ", integrallastthreshold='" + integrallastthreshold + '\'' +
                ", integralnextthreshold='" + integralnextthreshold + '\'' +
                ", currentlevel='" + currentlevel + '\'' +
                ", sendcommentnum='" + sendcommentnum + '\'' +
                ", followcommentnum='" + followcommentnum + '\'' +
                ", bgname='" + bgname + '\'' +
                ", ishouseowner='" + ishouseowner + '\'' +
                ", helpmanid='" + helpmanid + '\'' +
                ", cardno='" + cardno + '\'' +
                ", cardtype='" + cardtype + '\'' +
                ", houses=" + houses +
                '}';
    }
}
