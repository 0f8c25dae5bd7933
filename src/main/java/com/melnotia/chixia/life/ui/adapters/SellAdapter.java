/*
 * Lists coupons in item_sell rows on top of UltimateListAdapter. The context is kept only to read
 * the two status colors.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.content.Context;
import android.widget.TextView;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CouponResponse;

import java.util.List;

/**
 * The user's consumption coupons: value, name, time and whether each has been used.
 */
public class SellAdapter extends UltimateListAdapter<CouponResponse.Sell> {

    private final Context mContext;

    public SellAdapter(Context context, List<CouponResponse.Sell> sells) {
        super(sells);
        mContext = context;
    }

    @Override
    protected int getRowLayout() {
        return R.layout.item_sell;
    }

    @Override
    protected void bindRow(RowHolder holder, CouponResponse.Sell item) {
        holder.<TextView>find(R.id.sell_money).setText(item.getPrice());
        holder.<TextView>find(R.id.sell_name).setText(item.getCardname());
        holder.<TextView>find(R.id.sell_time).setText(item.getTime());
        TextView status = holder.find(R.id.sell_type);
        // Same status codes as the coupon's detail screen; an unknown one shows nothing.
        if ("0".equals(item.getStatus())) {
            // Status 0 shows 未使用 in red and status 1 shows 已使用 in grey. The string comparison
            // needs no parsing, so a null status falls to the last branch.
            status.setText("未使用");
            status.setTextColor(mContext.getResources().getColor(R.color.the_red));
        } else if ("1".equals(item.getStatus())) {
            status.setText("已使用");
            status.setTextColor(mContext.getResources().getColor(R.color.grey_9e9e9e));
        } else {
            // Clearing the text matters because rows are recycled; without it, a row would keep
            // the label of the coupon it last showed.
            status.setText(null);
        }
    }
}
