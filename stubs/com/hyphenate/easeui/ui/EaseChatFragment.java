// Stand-in for the Hyphenate EaseUI kit (not served by any registry): the chat with one user. No
// messaging server is behind it: the texts sent are kept in the kit's conversation with that user
// on this device, which the conversation list then shows.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.controller.EaseUI;

/**
 * Shows the user's name, the conversation's texts and a box to send another; the user comes in
 * the argument {@link EaseConstant#EXTRA_USER_ID}.
 */
public class EaseChatFragment extends Fragment {

    private EMConversation conversation;
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String userName = getArguments() == null ? null : getArguments().getString(EaseConstant.EXTRA_USER_ID);
        conversation = conversationWith(userName);

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(userName);
        root.addView(title);
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, conversation.getMessages());
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(inflater.getContext());
        EditText input = new EditText(inflater.getContext());
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                conversation.getMessages().add(text);
                adapter.notifyDataSetChanged();
                input.setText("");
            }
        });
        inputRow.addView(send);
        root.addView(inputRow);
        return root;
    }

    /**
     * The kit's conversation with userName, started when there is none yet.
     */
    private static EMConversation conversationWith(String userName) {
        for (EMConversation conversation : EaseUI.getInstance().getConversations()) {
            if (TextUtils.equals(conversation.getUserName(), userName)) {
                return conversation;
            }
        }
        EMConversation conversation = new EMConversation(userName);
        EaseUI.getInstance().getConversations().add(conversation);
        return conversation;
    }
}
