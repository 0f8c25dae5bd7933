// Stand-in for the BaseRecyclerViewAdapterHelper library (not served by any registry): reports
// taps on the registered child views of a BaseQuickAdapter row.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Reports a tap on a child view that the row registered with BaseViewHolder.addOnClickListener.
 */
public abstract class OnItemChildClickListener extends SimpleClickListener {

    /**
     * view is the tapped child view and position its row's index in the adapter's data.
     */
    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onTap(BaseQuickAdapter adapter, View row, View child, int position) {
        if (child != null) {
            onSimpleItemChildClick(adapter, child, position);
        }
    }
}
