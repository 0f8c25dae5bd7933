/*
 * Fills one item_flow row per flow entry with the step's content and its date. It inflates a row
 * only when the list offers none to reuse, and finds the row's two text views through
 * obtainViewFromViewHolder.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.RepairDetailResponse;
import com.melnotia.library.component.AdapterBase;

import java.util.List;

/**
 * The progress of a repair or complaint: each step's text with its date.
 */
public class FlowAdapter extends AdapterBase<RepairDetailResponse.Flows> {

    public FlowAdapter(Context context, List<RepairDetailResponse.Flows> flows) {
        super(flows, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with the parent but without attaching gives the row the parent's layout
            // params, while the list itself adds the row.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_flow, parent, false);
        }
        RepairDetailResponse.Flows flow = getItem(position);
        TextView content = obtainViewFromViewHolder(convertView, R.id.flow_content);
        TextView date = obtainViewFromViewHolder(convertView, R.id.flow_date);
        content.setText(flow.getFlowcontent());
        date.setText(flow.getFlowdate());
        return convertView;
    }
}
