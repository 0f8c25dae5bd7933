/*
 * A plain RecyclerView adapter, not built on UltimateListAdapter, that lists fees from a
 * caller-owned list. getItemCount sizes the list, onCreateViewHolder inflates the pay-history
 * child row and keeps its two TextViews, and onBindViewHolder fills them by position.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.PropertyPaymentResponse;

import java.util.List;

/**
 * The property fees about to be paid, one row each with its name and amount.
 */
public class PayMoneyDetailAdapter extends RecyclerView.Adapter<PayMoneyDetailAdapter.ViewHolder> {

    private final List<PropertyPaymentResponse.PropertyPayment> mPayments;

    public PayMoneyDetailAdapter(List<PropertyPaymentResponse.PropertyPayment> payments) {
        mPayments = payments;
    }

    @Override
    public int getItemCount() {
        // A null list reads as empty, so the view shows no rows. onBindViewHolder is then never
        // called, so it needs no null check of its own.
        return mPayments == null ? 0 : mPayments.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_pay_history_list_child_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PropertyPaymentResponse.PropertyPayment payment = mPayments.get(position);
        // Named as on the fee list: the fee type followed by its description.
        holder.name.setText(String.format("%s%s", payment.getTypename(), payment.getContent()));
        // The amount follows a yuan sign exactly as given; for example, a cash value of 120.00
        // shows as ¥120.00.
        holder.price.setText(String.format("¥%s", payment.getCash()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.pro_name);
            price = (TextView) itemView.findViewById(R.id.pro_price);
        }
    }
}
