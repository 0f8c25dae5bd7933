package com.melnotia.chixia.life.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.UserResponse;

import java.util.List;

/**
 * The user's houses, one row each showing the house name.
 */
public class HousesListAdapter extends ArrayAdapter<UserResponse.Houses> {
    private final int mResource;

    /**
     * @param resource row layout; it holds a TextView with id {@code house_name}
     */
    public HousesListAdapter(Context context, int resource, List<UserResponse.Houses> houses) {
        super(context, resource, houses);
        mResource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(mResource, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.house_name);
        name.setText(getItem(position).getHousename());
        return convertView;
    }
}
