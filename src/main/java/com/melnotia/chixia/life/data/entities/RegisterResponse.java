/*
 * Holds the sign-up form of an event as the server returns it: the name and phone to prefill, and
 * the list of sign-up types the user can pick from. The classes only store values, and which type
 * is picked is read from each entry's ischeck string.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * The sign-up form of an event, filled with the user's name and phone, and the sign-up types.
 */
public class RegisterResponse extends BaseResp {

    private String name;
    private String phone;
    private List<Types> typelist;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<Types> getTypelist() {
        return typelist;
    }

    public void setTypelist(List<Types> typelist) {
        this.typelist = typelist;
    }

    /**
     * ischeck "1" marks the chosen type.
     */
    public static class Types {

        private String typeid;
        private String typename;
        /**
         * A string, not a boolean; compare with "1".equals(getIscheck()) so that a null value
         * counts as not chosen.
         */
        private String ischeck;

        public String getTypeid() {
            return typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getIscheck() {
            return ischeck;
        }

        public void setIscheck(String ischeck) {
            this.ischeck = ischeck;
        }
    }
}
