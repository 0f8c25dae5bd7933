/*
 * Displays communities in a list adapter grouped by prefix. Each row shows the community photo and
 * name, and the first row with a given prefix also shows that prefix as a section header. The
 * section lookups scan the base class's data list, so headers come out right only when rows
 * sharing a prefix sit next to each other.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CommunityResponse;
import com.melnotia.chixia.life.ui.widgets.sidebar.SectionIndexer;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.library.component.AdapterBase;
import com.melnotia.library.utils.CommonUtils;

import java.util.List;

public class CommunityListAdapter extends AdapterBase<CommunityResponse.Community> implements SectionIndexer {

    int width, height;
    public CommunityListAdapter(List<CommunityResponse.Community> dataList, Context context) {
        super(dataList, context);
        // Pixel sizes converted from 70 and 110 dp for the screen's density.
        height = CommonUtils.dip2px(context, 70);
        width = CommonUtils.dip2px(context, 110);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_community_child, parent, false);
        }

        ImageView communityImageView = obtainViewFromViewHolder(convertView, R.id.community_profile_iv);
        TextView communityNameTextView =  obtainViewFromViewHolder(convertView, R.id.community_name_tv);
        TextView sectionTextView =  obtainViewFromViewHolder(convertView, R.id.section_tv);

        String section = getSectionForPosition(position);
        // With prefixes A, A, B, rows 0 and 2 show A and B and row 1 hides its header; with A, B,
        // A the third row hides it, because A first appears at row 0.
        if (position == getPositionForSection(section)) {
            sectionTextView.setVisibility(View.VISIBLE);
            sectionTextView.setText(section);
        } else {
            sectionTextView.setVisibility(View.GONE);
        }

        CommunityResponse.Community entity = getItem(position);
        communityNameTextView.setText(entity.getCommunityname());
        AlbumDisplayUtils.displayShopListAlbumFromCDN(communityImageView, entity.getCommunityphoto(), 110f, 70f);
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(String sectionIndex) {
        // Linear scan that returns the first index whose prefix equals the argument, or -1 when
        // none does; each entry's prefix must be non-null, or equals throws.
        for (int i = 0; i < getCount(); i++) {
            String pre = getDataList().get(i).getCommunityprefix();
            if(pre.equals(sectionIndex)){
                return i;
            }
        }
        return -1;
    }

    @Override
    public String getSectionForPosition(int position) {
        return getDataList().get(position).getCommunityprefix();
    }

    /**
     * Returns the default for null or empty input; any other string comes back unchanged.
     */
    public static String valueOrDefault(String string, String defaultString){
        return TextUtils.isEmpty(string) ? defaultString : string;
    }

}
