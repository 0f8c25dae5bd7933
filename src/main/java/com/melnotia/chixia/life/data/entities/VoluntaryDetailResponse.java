/*
 * Holds one consultation as read from the server: who asked (name, user, phone, estate), when,
 * what was asked, and the list of answers, each with its own name, content and time. The outer
 * ctime and content belong to the question and the Item fields of the same names to each answer,
 * so the two must not be mixed up when shown. All values are plain strings with no parsing.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * One consultation with its answers.
 */
public class VoluntaryDetailResponse extends BaseResp {

    private String cname;
    private String username;
    private String phone;
    private String estatename;
    private String ctime;
    private String content;
    /**
     * The answers; null until set, so a consultation without answers may reach readers as null
     * rather than an empty list.
     */
    private List<Item> list;

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEstatename() {
        return estatename;
    }

    public void setEstatename(String estatename) {
        this.estatename = estatename;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Item> getList() {
        return list;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    public static class Item {

        private String name;
        private String content;
        private String ctime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }
    }
}
