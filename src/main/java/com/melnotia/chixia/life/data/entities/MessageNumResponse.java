/*
 * Carries a list of message types, each with a display name and a count. num is text, so summing
 * "3" and "12" to 15 needs Integer.parseInt on each; string concatenation would give "312".
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * The message types of the message box with their unread counts.
 */
public class MessageNumResponse extends BaseResp {

    private List<Messages> messages;

    public List<Messages> getMessages() {
        return messages;
    }

    public void setMessages(List<Messages> messages) {
        this.messages = messages;
    }

    /**
     * This Messages differs from MessageResponse.Messages despite the shared name; qualify one
     * when both are used.
     */
    public static class Messages {

        private String type;
        private String typename;
        private String num;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
