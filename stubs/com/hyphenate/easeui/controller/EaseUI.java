// Stand-in for the Hyphenate EaseUI kit (not served by any registry): the kit's entry point. No
// messaging server is behind it; it keeps this device's conversations, none at first.
package com.hyphenate.easeui.controller;

import android.content.Context;

import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.List;

public final class EaseUI {

    private static final EaseUI INSTANCE = new EaseUI();

    private final List<EMConversation> conversations = new ArrayList<>();

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the kit; options are the SDK's options (null: defaults), which the stand-in does not
     * need. Returns whether it started.
     */
    public boolean init(Context context, Object options) {
        return true;
    }

    /**
     * The conversations the conversation list shows, in order; callers may add to it.
     */
    public List<EMConversation> getConversations() {
        return conversations;
    }
}
