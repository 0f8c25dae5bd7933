package com.melnotia.chixia.life.ui.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.MessageNumResponse;

import java.util.List;

/**
 * The message box: one row per message type with its name and, while there are unread
 * messages, their count as a badge.
 */
public class MessageBoxRecyclerViewAdapter extends UltimateListAdapter<MessageNumResponse.Messages> {

    public MessageBoxRecyclerViewAdapter(List<MessageNumResponse.Messages> messages) {
        super(messages);
    }

    /**
     * Hides the badge of the given type, once its messages have been read.
     */
    public void clearMessageBadgeByType(String type) {
        for (MessageNumResponse.Messages message : items) {
            if (message.getType() != null && message.getType().equals(type)) {
                message.setNum("0");
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getRowLayout() {
        return R.layout.item_message_box;
    }

    @Override
    protected void bindRow(RowHolder holder, MessageNumResponse.Messages item) {
        holder.<TextView>find(R.id.message_type_name).setText(item.getTypename());
        TextView badge = holder.find(R.id.message_badge);
        boolean unread = !TextUtils.isEmpty(item.getNum()) && !"0".equals(item.getNum());
        badge.setVisibility(unread ? View.VISIBLE : View.GONE);
        badge.setText(item.getNum());
    }
}
