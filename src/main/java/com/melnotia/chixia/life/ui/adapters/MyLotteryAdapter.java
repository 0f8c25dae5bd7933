/*
 * Binds each lottery result into an item_my_lottery row on top of UltimateListAdapter, which
 * supplies inflation, the header offset and clicks.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.widget.TextView;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.LotteryResponse;

import java.util.List;

/**
 * The user's lottery results: prize name, date and message.
 */
public class MyLotteryAdapter extends UltimateListAdapter<LotteryResponse.Lotterys> {

    public MyLotteryAdapter(List<LotteryResponse.Lotterys> lotterys) {
        super(lotterys);
    }

    @Override
    protected int getRowLayout() {
        return R.layout.item_my_lottery;
    }

    /**
     * Runs only for rows that map to an item, never for the header or the load-more footer. Fields
     * are shown verbatim, and the holder caches their TextViews.
     */
    @Override
    protected void bindRow(RowHolder holder, LotteryResponse.Lotterys item) {
        holder.<TextView>find(R.id.lottery_name).setText(item.getLotteryname());
        holder.<TextView>find(R.id.lottery_date).setText(item.getLotterydate());
        holder.<TextView>find(R.id.lottery_msg).setText(item.getLotterymsg());
    }
}
