// Stand-in for the BaseRecyclerViewAdapterHelper library (not served by any registry): a
// RecyclerView adapter that inflates one row layout and binds each item through convert().
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the items of its data list, one row per item, each made from the layout given to the
 * constructor and filled by {@link #convert}. While the list is empty, a view set with
 * {@link #setEmptyView} fills the list instead. Taps are reported by the listeners of the
 * {@code listener} package added to the RecyclerView.
 *
 * <p>K is the holder type; only {@link BaseViewHolder} itself is made.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    static final int EMPTY_VIEW = 0x555;

    private final int layoutResId;
    private List<T> data;
    private FrameLayout emptyLayout;

    /**
     * The adapter keeps and changes the given list itself; null starts with an empty one.
     */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Fills the row of the holder with the item.
     */
    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * Replaces the whole list with the given one (kept, not copied); null clears it.
     */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Appends the items to the list.
     */
    public void addData(List<T> newData) {
        boolean wasEmpty = showsEmptyView();
        int start = data.size();
        data.addAll(newData);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    /**
     * Replaces the item at index and redraws its row.
     */
    public void setData(int index, T item) {
        data.set(index, item);
        notifyItemChanged(index);
    }

    /**
     * Shows the view in place of the rows whenever the list is empty.
     */
    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyLayout.addView(emptyView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        notifyDataSetChanged();
    }

    boolean showsEmptyView() {
        return emptyLayout != null && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            if (emptyLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
            }
            return createHolder(emptyLayout);
        }
        return createHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != EMPTY_VIEW) {
            convert(holder, data.get(position));
        }
    }

    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        return (K) new BaseViewHolder(view);
    }
}
