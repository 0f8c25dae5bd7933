/*
 * Shows a shopping cart grouped by store in a RecyclerView. Each ShopCar row gets a check icon,
 * the store name, and a nested list of that store's products built by ShopCarChildAdapter. Tapping
 * the icon flips the store's check flag on the shared ShopCar object and posts an UpAllData event
 * with the store id on the RxBus. Tapping the name area calls back into the owning
 * ShopCarActivity. The list is stored as passed, not copied, so edits to it elsewhere show up
 * here.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.ShopCar;
import com.melnotia.chixia.life.ui.activities.ShopCarActivity;
import com.melnotia.chixia.life.ui.widgets.FullyLinearLayoutManager;
import com.melnotia.commons.RxBus;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ShopCarAdapter extends RecyclerView.Adapter<ShopCarAdapter.ViewHolder> {
    private ArrayList<ShopCar> shopCars;
    private ShopCarActivity mActivity;

    public ShopCarAdapter(ArrayList<ShopCar> shopCars, ShopCarActivity activity) {
        this.shopCars = shopCars;
        this.mActivity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_shop_car, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ShopCarAdapter.ViewHolder holder, int position) {
        ShopCar shopCar = shopCars.get(position);
        // The icon mirrors the stored flag: ic_car_p when checked, ic_car_n otherwise.
        if(shopCar.isCheck()){
            holder.storeStatus.setImageResource(R.mipmap.ic_car_p);
        }else{
            holder.storeStatus.setImageResource(R.mipmap.ic_car_n);
        }
        // throttleFirst lets the first click through and drops the rest for 500 ms. Taps at 0 ms
        // and 300 ms toggle once; a tap at 600 ms toggles again. Only the model flag changes here,
        // not the icon.
        RxView.clicks(holder.storeStatus).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            shopCar.setCheck(!shopCar.isCheck());
            // 切换商店选中状态
            RxBus.getDefault().post(new ShopCarChildAdapter.UpAllData(shopCar.getStoreid()));
        });
        // Uses the same 500 ms throttle and passes both the store's name and id to the activity.
        RxView.clicks(holder.shopName).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            mActivity.clickShopName(shopCar.getStorename(), shopCar.getStoreid());
        });
        holder.name.setText(shopCar.getStorename());
        // Each bind builds a new layout manager and child adapter from this store's product list.
        holder.childRecy.setLayoutManager(new FullyLinearLayoutManager(holder.itemView.getContext()));
        holder.childRecy.setAdapter(new ShopCarChildAdapter(shopCar.getCarProds()));
    }
    @Override
    public int getItemCount() {
        // Counts one row per store.
        return shopCars.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.store_status)
        ImageView storeStatus;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.childRecy)
        RecyclerView childRecy;
        @Bind(R.id.shop_name)
        LinearLayout shopName;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from the row view through the matching ViewBinder.
            ButterKnife.bind(this,itemView);
        }
    }
}
