/*
 * Binds each reply into an item_voluntary_detail row on top of UltimateListAdapter, which handles
 * inflation, the header offset and clicks.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.widget.TextView;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.VoluntaryDetailResponse;

import java.util.List;

/**
 * The replies under a volunteer request: who replied, when, and what.
 */
public class VoluntaryDetailAdapter extends UltimateListAdapter<VoluntaryDetailResponse.Item> {

    public VoluntaryDetailAdapter(List<VoluntaryDetailResponse.Item> replies) {
        super(replies);
    }

    @Override
    protected int getRowLayout() {
        return R.layout.item_voluntary_detail;
    }

    /**
     * Called only for rows that map to an item. Name, time and content are shown verbatim, and the
     * holder caches their views after the first lookup.
     */
    @Override
    protected void bindRow(RowHolder holder, VoluntaryDetailResponse.Item item) {
        holder.<TextView>find(R.id.reply_name).setText(item.getName());
        holder.<TextView>find(R.id.reply_time).setText(item.getCtime());
        holder.<TextView>find(R.id.reply_content).setText(item.getContent());
    }
}
