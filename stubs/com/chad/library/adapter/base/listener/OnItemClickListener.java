// Stand-in for the BaseRecyclerViewAdapterHelper library (not served by any registry): reports
// taps on the rows of a BaseQuickAdapter list.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Reports a tap on a row, except on its child views registered with
 * BaseViewHolder.addOnClickListener (those go to {@link OnItemChildClickListener}).
 */
public abstract class OnItemClickListener extends SimpleClickListener {

    /**
     * view is the tapped row and position its item's index in the adapter's data.
     */
    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onTap(BaseQuickAdapter adapter, View row, View child, int position) {
        if (child == null) {
            onSimpleItemClick(adapter, row, position);
        }
    }
}
