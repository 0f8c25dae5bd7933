package com.melnotia.chixia.life.ui.adapters;

import android.widget.TextView;

import java.util.List;

/**
 * The messages of one conversation. Its entries have no fixed type yet, so each row shows the entry's text.
 */
public class MessageDetailAdapter extends UltimateListAdapter<Object> {

    public MessageDetailAdapter(List<Object> entries) {
        super(entries);
    }

    @Override
    protected int getRowLayout() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void bindRow(RowHolder holder, Object item) {
        holder.<TextView>find(android.R.id.text1).setText(String.valueOf(item));
    }
}
