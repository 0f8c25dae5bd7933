package com.melnotia.library.component;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over a list of items; subclasses only write getView and can look up the views
 * of a recycled row through a holder kept in the row's tag.
 */
public abstract class AdapterBase<T> extends BaseAdapter {

    private final List<T> dataList;
    private final Context context;

    public AdapterBase(List<T> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Finds the child {@code id} of a row once and remembers it in the row's tag, so a recycled
     * row does not search its hierarchy again. The row's tag must not be used for anything else.
     */
    @SuppressWarnings("unchecked")
    protected <V extends View> V obtainViewFromViewHolder(View convertView, int id) {
        SparseArray<View> holder = (SparseArray<View>) convertView.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            convertView.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = convertView.findViewById(id);
            holder.put(id, child);
        }
        return (V) child;
    }
}
