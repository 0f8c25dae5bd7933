// Stand-in for the Hyphenate instant-messaging SDK (not served by any registry): a conversation
// with one other user.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    private final String userName;
    private final List<String> messages = new ArrayList<>();

    public EMConversation(String userName) {
        this.userName = userName;
    }

    /**
     * The user name of the other side.
     */
    public String getUserName() {
        return userName;
    }

    /**
     * The texts sent in this conversation from this device, oldest first; no server delivers any.
     */
    public List<String> getMessages() {
        return messages;
    }
}
