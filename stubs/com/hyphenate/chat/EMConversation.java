// Stand-in for the Hyphenate instant-messaging SDK (not served by any registry): a conversation
// with one other user.
package com.hyphenate.chat;

public class EMConversation {

    private final String userName;

    public EMConversation(String userName) {
        this.userName = userName;
    }

    /**
     * The user name of the other side.
     */
    public String getUserName() {
        return userName;
    }
}
