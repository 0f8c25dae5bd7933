/*
 * Shows the chat conversation list in R.id.container and, when a row is tapped, starts
 * ChatActivity with that conversation's user name as the userId extra. While alive the activity
 * also publishes itself in a public static field, set in onCreate and cleared in onDestroy, which
 * other code can read.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.ui.EaseConversationListFragment.EaseConversationListItemClickListener;
import com.melnotia.chixia.life.R;

public class ConversationActivity extends EaseBaseActivity{

	private EaseConversationListFragment conversationListFragment;
	
	/**
	 * Null before the first onCreate and again after onDestroy; other code should check for null
	 * before use.
	 */
	public static ConversationActivity activityInstance;
	
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_conversation);
		activityInstance = this;
		this.conversationListFragment = new EaseConversationListFragment();
		// The listener is set before the fragment is added, so taps are handled from the first
		// display.
		conversationListFragment.setConversationListItemClickListener(new EaseConversationListItemClickListener() {
                    @Override
                    public void onListItemClicked(EMConversation conversation) {
                        startActivity(new Intent(ConversationActivity.this, ChatActivity.class).putExtra("userId", conversation.getUserName()));
                    }
                });
		getSupportFragmentManager().beginTransaction().add(R.id.container, conversationListFragment).commit();
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		activityInstance = null;
	}
}
