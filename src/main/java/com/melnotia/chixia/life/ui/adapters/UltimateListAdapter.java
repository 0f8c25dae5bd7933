package com.melnotia.chixia.life.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.melnotia.library.utils.Preconditions;

import java.util.List;

/**
 * Base of the list adapters for UltimateRecyclerView whose rows all come from one layout. The
 * item list is kept by reference. Adapter positions count the custom header when the recycler
 * view has one; {@link #getItem} and the click listener use such positions. Only rows that map
 * to an item are bound: the header and load-more footer are left as they are.
 */
public abstract class UltimateListAdapter<T> extends UltimateViewAdapter<UltimateListAdapter.RowHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected final List<T> items;
    private OnItemClickListener mOnItemClickListener;

    protected UltimateListAdapter(List<T> items) {
        Preconditions.checkNotNull(items, "param can't be null.");
        this.items = items;
    }

    /**
     * The layout inflated for each row.
     */
    protected abstract int getRowLayout();

    /**
     * Fills a row, new or recycled, with its item.
     */
    protected abstract void bindRow(RowHolder holder, T item);

    /**
     * The item at an adapter position, or null for the header, the footer or past the end.
     */
    public T getItem(int position) {
        int index = customHeaderView != null ? position - 1 : position;
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void insert(T item, int position) {
        insert(items, item, position);
    }

    public void clear() {
        clear(items);
    }

    /**
     * Appends to the list without notifying; the caller refreshes the adapter.
     */
    public void addAll(List<T> more) {
        items.addAll(more);
    }

    /**
     * Replaces the whole list (null empties it) and redraws.
     */
    public void notifyDataSetChanged(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return items.size();
    }

    @Override
    public RowHolder getViewHolder(View view) {
        return new RowHolder(view);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent) {
        View row = LayoutInflater.from(parent.getContext()).inflate(getRowLayout(), parent, false);
        final RowHolder holder = new RowHolder(row);
        row.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPES.NORMAL) {
            T item = getItem(position);
            if (item != null) {
                bindRow(holder, item);
            }
        }
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

    /**
     * A row whose child views are looked up once by id and then remembered.
     */
    public static class RowHolder extends UltimateRecyclerviewViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public RowHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V find(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }
}
