/*
 * Feeds a list of registration types to an AdapterView. Each row shows a name plus a checked or
 * unchecked image, chosen from the item's ischeck string. reback writes "0" into every item and
 * asks the view to redraw, so all rows then show as unchecked.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.RegisterResponse;

import java.util.List;

public class RegisterTypeAdapter extends BaseAdapter {

    private List<RegisterResponse.Types> alertMessages;
    private Context context;

    public RegisterTypeAdapter(List<RegisterResponse.Types> alertMessages, Context context) {
        this.alertMessages = alertMessages;
        this.context = context;
    }


    @Override
    public int getCount() {
        return alertMessages.size();
    }

    @Override
    public RegisterResponse.Types getItem(int position) {
        return alertMessages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater in = LayoutInflater.from(context);
        // A fresh row is inflated on every call, with no parent passed, and convertView is not
        // reused.
        View view = in.inflate(R.layout.view_type_list_item, null);
        ImageView typeImg = (ImageView) view.findViewById(R.id.type_img);
        TextView typeName = (TextView) view.findViewById(R.id.type_name);
        RegisterResponse.Types message = alertMessages.get(position);
        typeName.setText(message.getTypename());
        // Any non-empty value other than "0" counts as checked. For example, "1" shows the checked
        // image, while null, "" and "0" show the unchecked one.
        if(!TextUtils.isEmpty(message.getIscheck()) && !"0".equals(message.getIscheck())) {
            typeImg.setBackgroundResource(R.mipmap.ic_pay_checked);
        }else {
            typeImg.setBackgroundResource(R.mipmap.ic_pay_unchecked);
        }
        return view;
    }

    public void reback(){
        for(int i=0;i<alertMessages.size();i++){
           alertMessages.get(i).setIscheck("0");
        }
        // Without this notification, the AdapterView would keep showing the old checked images.
        notifyDataSetChanged();
    }
}
