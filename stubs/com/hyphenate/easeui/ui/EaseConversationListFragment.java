// Stand-in for the Hyphenate EaseUI kit (not served by any registry): the conversation list,
// showing the kit's conversations by user name and reporting the one tapped.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.controller.EaseUI;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists EaseUI's conversations, refreshed each time the fragment resumes.
 */
public class EaseConversationListFragment extends Fragment {

    /**
     * Told which conversation was tapped.
     */
    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    private final List<EMConversation> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EaseConversationListItemClickListener listener;

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onListItemClicked(shown.get(position));
            }
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        shown.clear();
        shown.addAll(EaseUI.getInstance().getConversations());
        adapter.clear();
        for (EMConversation conversation : shown) {
            adapter.add(conversation.getUserName());
        }
    }
}
