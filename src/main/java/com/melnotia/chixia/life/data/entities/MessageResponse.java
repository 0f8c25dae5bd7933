/*
 * Carries one page of messages as Messages rows of rid, title, content and time, all text. The row
 * type shares its simple name with MessageNumResponse.Messages, so code using both must qualify
 * one of them.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * One page of messages of one type.
 */
public class MessageResponse extends BaseResp {

    private List<Messages> messages;

    public List<Messages> getMessages() {
        return messages;
    }

    public void setMessages(List<Messages> messages) {
        this.messages = messages;
    }

    public static class Messages {

        private String rid;
        private String title;
        private String content;
        /**
         * time is text as sent; sorting rows by it as strings matches time order only for
         * fixed-width formats.
         */
        private String time;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
