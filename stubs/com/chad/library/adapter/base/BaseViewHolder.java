// Stand-in for the BaseRecyclerViewAdapterHelper library (not served by any registry): the row
// holder that finds and sets the views of one row and records which child views report clicks.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds one row view. Its setters return the holder so calls can be chained.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final Set<Integer> clickableChildIds = new LinkedHashSet<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returns the row's view with the given id, looked up once and then kept.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    /**
     * Shows the view, or hides it without keeping its space.
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Makes taps on the child view with this id reach the list's OnItemChildClickListener instead
     * of its OnItemClickListener.
     */
    public BaseViewHolder addOnClickListener(int viewId) {
        clickableChildIds.add(viewId);
        return this;
    }

    /**
     * Returns the shown child view registered with {@link #addOnClickListener} that contains the
     * point (x, y), given in this row's coordinates, or null.
     */
    public View findClickableChildAt(float x, float y) {
        for (int id : clickableChildIds) {
            View child = getView(id);
            if (child == null || !child.isShown()) {
                continue;
            }
            float left = 0;
            float top = 0;
            for (View v = child; v != itemView; v = (View) v.getParent()) {
                left += v.getLeft() + v.getTranslationX();
                top += v.getTop() + v.getTranslationY();
            }
            if (x >= left && x < left + child.getWidth() && y >= top && y < top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }
}
