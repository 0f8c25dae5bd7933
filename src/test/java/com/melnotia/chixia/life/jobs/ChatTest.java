/*
 * Checks ConversationActivity and ChatActivity against the conversation list held by
 * EaseUI.getInstance(). Before each test that list is cleared, so each test sees only what it
 * adds. One test adds a conversation, checks the list, taps it, then writes through the first
 * EditText and Button found in the chat screen and checks that the conversation holds the message.
 * The other test adds a conversation with an empty user and expects the chat screen to finish.
 * Views inside the container are found by type with firstOf rather than by id.
 */
package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.controller.EaseUI;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.activities.ChatActivity;
import com.melnotia.chixia.life.ui.activities.ConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Chat: ConversationActivity (declared, opened by nothing in the app) lists the messaging
 * stand-in's conversations; a tap opens ChatActivity with that user, where the resident writes.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void noConversations() {
        EaseUI.getInstance().getConversations().clear();
    }

    @Test
    public void aConversationTappedOpensTheChatWithThatUser() {
        AppDriver.launchLoggedIn("13800000000");
        // A neighbour has written to this resident: the kit holds the conversation.
        EaseUI.getInstance().getConversations().add(new EMConversation("10002"));
        // setup() takes the activity through create, start and resume, so its list is filled
        // before the asserts.
        ConversationActivity conversations = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        ListView list = firstOf(conversations.findViewById(R.id.container), ListView.class);
        assertEquals(1, list.getAdapter().getCount());
        // The adapter's item is the conversation's user id itself.
        assertEquals("10002", list.getAdapter().getItem(0));

        // The tap is given a fresh row built by getView, at position 0 with id 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ChatActivity chat = AppDriver.next(ChatActivity.class);
        // The dumped view tree holds the quoted user id, which shows the chat opened for that
        // user.
        assertTrue(AppDriver.tree(chat.findViewById(R.id.container)).contains("\"10002\""));
        firstOf(chat.findViewById(R.id.container), EditText.class).setText("晚上好，快递我帮您收了");
        // The first Button in depth-first order is taken as the send button.
        firstOf(chat.findViewById(R.id.container), Button.class).performClick();
        // The message is expected on the only conversation, the one added at index 0.
        assertEquals(Collections.singletonList("晚上好，快递我帮您收了"),
                EaseUI.getInstance().getConversations().get(0).getMessages());
    }

    @Test
    public void aConversationWithoutAUserOpensNoChat() {
        AppDriver.launchLoggedIn("13800000000");
        // An empty user id leaves the chat with no one to talk to.
        EaseUI.getInstance().getConversations().add(new EMConversation(""));
        ConversationActivity conversations = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        ListView list = firstOf(conversations.findViewById(R.id.container), ListView.class);

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ChatActivity chat = AppDriver.next(ChatActivity.class);
        // The chat screen finishes itself rather than showing an empty chat.
        assertTrue(chat.isFinishing());
    }

    /** The first view of the type in the tree, depth first. */
    private static <T extends View> T firstOf(View view, Class<T> type) {
        // The view itself is checked before its children, so the search runs in pre-order.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = firstOf(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null is returned when nothing matches. The callers do not check for it, so a missing
        // view surfaces as a NullPointerException.
        return null;
    }
}
