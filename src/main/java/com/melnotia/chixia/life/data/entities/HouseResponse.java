/*
 * Carries houses as a two-level tree: each Houses entry has its own fields and a list of Users. A
 * house's users list may be null when it was never set, so walking the tree needs a null check at
 * both levels. All leaf values, including the registration date, are plain strings with no parsing
 * done here.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * The user's houses in the current community with the residents bound to each.
 */
public class HouseResponse extends BaseResp {

    /**
     * Outer list, null if never set; getHouses returns it directly, so edits affect this response.
     */
    private List<Houses> houses;

    public List<Houses> getHouses() {
        return houses;
    }

    public void setHouses(List<Houses> houses) {
        this.houses = houses;
    }

    public static class Houses {

        private String houseid;
        private String housename;
        /**
         * housevcode is kept exactly as received; nothing here checks or formats it.
         */
        private String housevcode;
        private List<Users> users;

        public String getHouseid() {
            return houseid;
        }

        public void setHouseid(String houseid) {
            this.houseid = houseid;
        }

        public String getHousename() {
            return housename;
        }

        public void setHousename(String housename) {
            this.housename = housename;
        }

        public String getHousevcode() {
            return housevcode;
        }

        public void setHousevcode(String housevcode) {
            this.housevcode = housevcode;
        }

        public List<Users> getUsers() {
            return users;
        }

        public void setUsers(List<Users> users) {
            this.users = users;
        }

        /**
         * Users is nested inside Houses, so code elsewhere names it HouseResponse.Houses.Users.
         */
        public static class Users {

            private String userid;
            private String username;
            private String userphone;
            private String userphoto;
            /**
             * The date is kept as text; parse it with the server's format before comparing two
             * dates.
             */
            private String userregisterdate;

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getUserphone() {
                return userphone;
            }

            public void setUserphone(String userphone) {
                this.userphone = userphone;
            }

            public String getUserphoto() {
                return userphoto;
            }

            public void setUserphoto(String userphoto) {
                this.userphoto = userphoto;
            }

            public String getUserregisterdate() {
                return userregisterdate;
            }

            public void setUserregisterdate(String userregisterdate) {
                this.userregisterdate = userregisterdate;
            }
        }
    }
}
