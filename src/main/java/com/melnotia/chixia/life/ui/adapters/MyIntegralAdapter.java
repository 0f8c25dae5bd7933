/*
 * Binds each points entry into an item_my_integral row on top of UltimateListAdapter, which
 * supplies inflation, the header offset and click handling.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.widget.TextView;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CreditInfoResponse;

import java.util.List;

/**
 * The user's points record: what each entry was for, when, and how many points.
 */
public class MyIntegralAdapter extends UltimateListAdapter<CreditInfoResponse.Integrals> {

    public MyIntegralAdapter(List<CreditInfoResponse.Integrals> integrals) {
        super(integrals);
    }

    @Override
    protected int getRowLayout() {
        return R.layout.item_my_integral;
    }

    /**
     * Called only for rows backed by an item. Each field is shown as given, with no formatting.
     * After the first lookup, find returns the three TextViews cached on the holder.
     */
    @Override
    protected void bindRow(RowHolder holder, CreditInfoResponse.Integrals item) {
        holder.<TextView>find(R.id.integral_name).setText(item.getIntegralname());
        holder.<TextView>find(R.id.integral_date).setText(item.getIntegraldate());
        holder.<TextView>find(R.id.integral_value).setText(item.getIntegralvalue());
    }
}
