/*
 * Shows houses as expandable groups, each listing its users as child rows, using the expandable
 * item adapter from the advanced RecyclerView library. Group count, child counts and both bind
 * methods read the current dataList, which setChangedItems replaces as a whole. Group rows are
 * made clickable on bind so that onCheckCanExpandOrCollapseGroup lets the expandable item manager
 * toggle them. The expand-state flags drive the indicator. Each child's delete button reports its
 * house and positions to an optional OnChildItemClickListener.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.HouseResponse;
import com.melnotia.chixia.life.ui.widgets.ExpandableItemIndicator;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;

import java.util.List;

public class MyFamilyAdapter extends AbstractExpandableItemAdapter<MyFamilyAdapter.GroupViewHolder, MyFamilyAdapter.ChildViewHolder> {

    // 展开状态标志位常量
    private interface Expandable extends ExpandableItemConstants {
    }

    private List<HouseResponse.Houses> dataList;
    private final RecyclerViewExpandableItemManager mExpandableItemManager;
    private OnChildItemClickListener mEventListener;

    // 子组件列表监听器
    public interface OnChildItemClickListener {
        public abstract void onChildItemClick(HouseResponse.Houses houses, int groupPosition, int childPosition);
    }

    public MyFamilyAdapter(RecyclerViewExpandableItemManager expandableItemManager, List<HouseResponse.Houses> dataList) {
        this.dataList = dataList;
        this.mExpandableItemManager = expandableItemManager;
        // With stable ids, getGroupId and getChildId must return the same value for the same item
        // across binds.
        setHasStableIds(true);
    }

    /**
     * 适配器兼有 列表项点击事件的处理机制
     *
     * @param listener OnChildItemClickListener
     */
    public void setOnChildItemClickListener(OnChildItemClickListener listener) {
        mEventListener = listener;
    }

    /**
     * 改变数据列表
     *
     * @param dataList 数据列表
     */
    public void setChangedItems(List<HouseResponse.Houses> dataList) {
        // Replaces only the reference; no notify call is made, so the view shows the new list once
        // it is rebound.
        this.dataList = dataList;
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // Child count is the size of the house's user list; a house with no users yields a group
        // with no children.
        return dataList.get(groupPosition).getUsers().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id follows position, so a group's id changes if houses are reordered.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs group and child into one id, for example group 2 with child 3 gives 23.
        return groupPosition * 10 + childPosition;
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.family_list_group_item, parent, false);
        return new GroupViewHolder(v);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.family_list_child_item, parent, false);
        return new ChildViewHolder(v);
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int groupPosition, int viewType) {
        final HouseResponse.Houses houses = dataList.get(groupPosition);
        holder.mGroupTitle.setText(houses.getHousename());
        holder.mGroupCode.setText(String.format("房号验证码:%s", houses.getHousevcode()));
        holder.mPersonCount.setText(String.format("(%s人)", houses.getUsers().size()));

        // make sure onCheckCanExpandOrCollapseGroup() will be called
        holder.itemView.setClickable(true);

        // The flags are applied only when the library marks them updated. The indicator animates
        // only if the expanded state changed, so rebinding a group that stayed open sets the
        // indicator without animation.
        final int expandState = holder.getExpandStateFlags();
        if ((expandState & Expandable.STATE_FLAG_IS_UPDATED) != 0) {
            boolean isExpanded;
            boolean animateIndicator = ((expandState & Expandable.STATE_FLAG_HAS_EXPANDED_STATE_CHANGED) != 0);
            isExpanded = (expandState & Expandable.STATE_FLAG_IS_EXPANDED) != 0;
            holder.mIndicator.setExpandedState(isExpanded, animateIndicator);
        }
    }

    @Override
    public void onBindChildViewHolder(final ChildViewHolder holder, final int groupPosition, final int childPosition, int viewType) {
        // The cast narrows the list element to Users before its fields are read.
        final HouseResponse.Houses.Users user = (HouseResponse.Houses.Users) dataList.get(groupPosition).getUsers().get(childPosition);
        holder.mFamilyName.setText(user.getUsername());
        holder.mFamilyPhone.setText(String.format("手机号码:%s", user.getUserphone()));
        holder.mFamilyTime.setText(String.format("注册时间:%s", user.getUserregisterdate()));
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(holder.mFamilyHeadImage, user.getUserphoto(), 60.0F);

        // The lambda captures groupPosition and childPosition as they were at bind time, and the
        // whole house, not the user, is passed to the listener.
        holder.mDeleteButton.setOnClickListener(view -> {
            if (mEventListener != null) {
                mEventListener.onChildItemClick(dataList.get(groupPosition), groupPosition, childPosition);
            }
        });
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Toggling is allowed only for an enabled and clickable group row; onBindGroupViewHolder
        // sets clickable to make this pass.
        return (holder.itemView.isEnabled() && holder.itemView.isClickable());
    }

    /**
     * mIndicator shows the expanded state that onBindGroupViewHolder sets.
     */
    public class GroupViewHolder extends AbstractExpandableItemViewHolder {
        ImageView mGroupFamilyImage;
        TextView mGroupTitle;
        TextView mPersonCount;
        TextView mGroupCode;
        ExpandableItemIndicator mIndicator;

        public GroupViewHolder(View itemView) {
            super(itemView);
            mGroupFamilyImage = (ImageView) itemView.findViewById(R.id.group_family_image);
            mGroupTitle = (TextView) itemView.findViewById(R.id.group_title);
            mPersonCount = (TextView) itemView.findViewById(R.id.person_count);
            mGroupCode = (TextView) itemView.findViewById(R.id.group_code);
            mIndicator = (ExpandableItemIndicator) itemView.findViewById(R.id.indicator);
        }
    }

    /**
     * Child row views for one user, including the delete button wired in onBindChildViewHolder.
     */
    public class ChildViewHolder extends AbstractExpandableItemViewHolder {
        ImageView mFamilyHeadImage;
        TextView mFamilyName;
        TextView mFamilyPhone;
        TextView mFamilyTime;
        Button mDeleteButton;

        public ChildViewHolder(View itemView) {
            super(itemView);
            mFamilyHeadImage = (ImageView) itemView.findViewById(R.id.family_head_image);
            mFamilyName = (TextView) itemView.findViewById(R.id.family_name);
            mFamilyPhone = (TextView) itemView.findViewById(R.id.family_phone);
            mFamilyTime = (TextView) itemView.findViewById(R.id.family_time);
            mDeleteButton = (Button) itemView.findViewById(R.id.delete_button);
        }
    }

}
