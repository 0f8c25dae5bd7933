// Stand-in for the Hyphenate EaseUI kit (not served by any registry): the kit's argument keys.
package com.hyphenate.easeui;

public final class EaseConstant {

    /**
     * The argument of the chat fragment naming the user to chat with.
     */
    public static final String EXTRA_USER_ID = "userId";

    private EaseConstant() {
    }
}
