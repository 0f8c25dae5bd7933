package com.melnotia.chixia.life.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;

import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.melnotia.chixia.life.R;

/**
 * The chat with one user, the one ConversationActivity passes under "userId"; the instant
 * messaging kit's chat fragment does the chatting.
 */
public class ChatActivity extends EaseBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        if (TextUtils.isEmpty(getIntent().getStringExtra(EaseConstant.EXTRA_USER_ID))) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            EaseChatFragment chatFragment = new EaseChatFragment();
            chatFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        }
    }
}
