/*
 * Shows a list of ordered goods for payment, with one row per Prods holding its photo, name,
 * price, point cost and quantity. It is a plain RecyclerView adapter with no header, so adapter
 * positions index the list directly.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.Prods;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;

import java.util.List;

public class ShopStorePayAdapter extends RecyclerView.Adapter<ShopStorePayAdapter.ViewHolder> {

    List<Prods> prodses;

    /**
     * Keeps the caller's list by reference, so later edits to it show once the adapter is
     * notified.
     */
    public ShopStorePayAdapter(List<Prods> prodses) {
        this.prodses = prodses;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_shopstore_pay, parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Prods prods1 = prodses.get(position);
        String price = String.format("¥%s",prods1.getCash());
        holder.name.setText(prods1.getPname());
        // Follows the same price rule as the goods list, except the point view turns INVISIBLE
        // rather than GONE and so keeps its space in the row. Example: cash "0.00" with
        // consumepoint "50" hides the price and shows "50".
        if (TextUtils.isEmpty(prods1.getConsumepoint()) || prods1.getConsumepoint().equals("0")) {
            holder.price.setText(price);
            holder.price.setVisibility(View.VISIBLE);
            holder.point.setVisibility(View.INVISIBLE);
        } else {
            holder.price.setText(price.concat(" + "));
            holder.price.setVisibility(TextUtils.isEmpty(prods1.getCash()) || prods1.getCash().equals("0.00") ? View.GONE : View.VISIBLE);
            holder.point.setVisibility(View.VISIBLE);
            holder.point.setText(prods1.getConsumepoint());
        }
        // Quantity is shown with an X prefix, e.g. num 3 gives "X3".
        holder.num.setText(String.format("X%s",prods1.getNum()));
        AlbumDisplayUtils.displayShopListAlbumFromCDN(holder.photo,prods1.getPphoto(),98,73);
    }

    @Override
    public int getItemCount() {
        return prodses.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.photo)
        ImageView photo;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.point)
        TextView point;
        @Bind(R.id.num)
        TextView num;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
