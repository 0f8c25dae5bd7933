/*
 * Lists the paid items of one order, each with its content and cash, inside a row of
 * PayMoneyHistoryAdapter. It keeps the given list without copying and reports the list's size as
 * the item count. Each row is bound straight from its list index, since this adapter has no header
 * offset.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.PropertyPayOrderResponse;

import java.util.List;

public class PayMoneyHistoryChildAdapter extends RecyclerView.Adapter<PayMoneyHistoryChildAdapter.ViewHolder> {

    private List<PropertyPayOrderResponse.PayOrderHistory.Propertys> propertyses;

    public PayMoneyHistoryChildAdapter(List<PropertyPayOrderResponse.PayOrderHistory.Propertys> propertyses) {
        this.propertyses = propertyses;
    }

    @Override
    public int getItemCount() {
        return propertyses.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        PropertyPayOrderResponse.PayOrderHistory.Propertys propertys = propertyses.get(position);
        holder.proName.setText(propertys.getContent());
        // Cash is shown after a yuan sign, so a cash of 8 becomes "¥8".
        holder.proPrice.setText(String.format("¥%s", propertys.getCash()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())//inflador de layout para instanciar el .xml
                .inflate(R.layout.view_pay_history_list_child_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Binds its two text views in the constructor, so every holder created by onCreateViewHolder
     * has them set.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.pro_name)
        TextView proName;
        @Bind(R.id.pro_price)
        TextView proPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
