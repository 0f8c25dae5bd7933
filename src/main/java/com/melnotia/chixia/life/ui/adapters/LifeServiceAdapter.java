package com.melnotia.chixia.life.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnotia.library.component.AdapterBase;

import java.util.List;

/**
 * The cells of the life service grid. Its entries have no fixed type yet, so each cell shows the entry's text.
 */
public class LifeServiceAdapter extends AdapterBase<Object> {

    public LifeServiceAdapter(List<Object> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView text = obtainViewFromViewHolder(convertView, android.R.id.text1);
        text.setText(String.valueOf(getItem(position)));
        return convertView;
    }
}
