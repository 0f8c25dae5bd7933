/*
 * Wraps a list of Attents entries under the field attents, alongside the common fields from
 * BaseResp; every member only stores and returns a value.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * The residents the user follows.
 */
public class AttentionResponse extends BaseResp {

    /**
     * Named attents rather than list, unlike the other list responses beside it, so it is read
     * through getAttents; it stays null until set.
     */
    private List<Attents> attents;

    public List<Attents> getAttents() {
        return attents;
    }

    public void setAttents(List<Attents> attents) {
        this.attents = attents;
    }

    /**
     * Three String fields with no check and no default beyond null.
     */
    public static class Attents {

        private String userid;
        private String nickname;
        private String headphoto;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadphoto() {
            return headphoto;
        }

        public void setHeadphoto(String headphoto) {
            this.headphoto = headphoto;
        }
    }
}
