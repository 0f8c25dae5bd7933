/*
 * Shows the products of one store's shopping cart as RecyclerView rows and turns the taps on them
 * into bus events instead of changing the list itself. onBindViewHolder fills a row from a
 * ProdlistBean and subscribes throttled click streams for four actions: the checkbox, the minus
 * button, the plus button, and a long press that opens deleteDialog. These post UpAllData,
 * UpNumData, DelData and ShopDataChangeEvent objects on the shared RxBus, and listeners elsewhere
 * do the real updates. The rows display the caller's carProds list directly, so item count and
 * content follow whatever that list holds when the RecyclerView rebinds.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.ShopCarResponse;
import com.melnotia.chixia.life.events.ShopDataChangeEvent;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.commons.RxBus;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShopCarChildAdapter extends RecyclerView.Adapter<ShopCarChildAdapter.ViewHolder> {
    private List<ShopCarResponse.ProdlistBean> carProds;
    private int shopNum=0;
    public ShopCarChildAdapter(List<ShopCarResponse.ProdlistBean> carProds) {
        this.carProds = carProds;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_shopcar_child, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is captured by the click lambdas below, so their changes and events refer to
        // the product shown at bind time.
        ShopCarResponse.ProdlistBean prodlistBean = carProds.get(position);
        String price = String.format("¥%s", prodlistBean.getPcash());
        holder.name.setText(prodlistBean.getPname());
        holder.pnom.setText(prodlistBean.getPnorm());
        // A null or empty quantity is shown as 0. Both sides of the single | are evaluated, and
        // "".equals(null) is false, so a null num does not throw here; text that is not an integer
        // would make parseInt throw.
        int nump= Integer.parseInt(prodlistBean.getNum()==null|("".equals(prodlistBean.getNum()))?"0":prodlistBean.getNum());
        holder.num.setText(String.valueOf(nump));
        // Points branch. With pcash "12.50" and consumepoint "100", price shows "¥12.50 + "
        // followed by point "100". With pcash "0.00", price is hidden and only the points show. A
        // consumepoint of empty or "0" falls to the cash-only else branch.
        if (!TextUtils.isEmpty(prodlistBean.getConsumepoint())&&!prodlistBean.getConsumepoint().equals("0")){
            holder.price.setText(price.concat(" + "));
            holder.price.setVisibility(!TextUtils.isEmpty(prodlistBean.getPcash())&&!prodlistBean.getPcash().equals("0.00")? View.VISIBLE:View.GONE);
            holder.point.setVisibility(View.VISIBLE);
            holder.point.setText(prodlistBean.getConsumepoint());
        }else {
            holder.price.setText(price);
            holder.price.setVisibility(View.VISIBLE);
            holder.point.setVisibility(View.GONE);
        }
        AlbumDisplayUtils.displayShopListAlbumFromCDN(holder.photo, prodlistBean.getPphoto(),86, 68);
        // The selection icon reflects isCheck only at bind time.
        if (prodlistBean.isCheck()) {
            holder.storeStatus.setImageResource(R.mipmap.ic_car_p);
        } else {
            holder.storeStatus.setImageResource(R.mipmap.ic_car_n);
        }
        // A tap flips isCheck on the shared bean and posts the store id. The icon here is not
        // redrawn, so it changes only after a listener triggers a rebind. Taps within 500 ms after
        // the first are dropped.
        RxView.clicks(holder.storeStatus)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    prodlistBean.setCheck(!prodlistBean.isCheck());
                    RxBus.getDefault().post(new UpAllData(prodlistBean.getStoreid()));
                });
        RxView.longClicks(holder.itemView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    deleteDialog(holder.itemView.getContext(), prodlistBean);
                });
        // Minus button. For num "3", delnum is 2, so the bus gets UpNumData(true, "minus", ...,
        // "2") and a -1 ShopDataChangeEvent. For num "1", delnum is 0 and only UpNumData(false,
        // ..., "0") is posted, with no count event.
        RxView.clicks(holder.numDel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
                    int nums=Integer.parseInt(prodlistBean.getNum()==null|("".equals(prodlistBean.getNum()))?"0":prodlistBean.getNum());
                    int delnum=nums-1;
                    if(delnum>0){
                        //更新自己的车
                        RxBus.getDefault().post(new UpNumData(true,"minus",prodlistBean,String.valueOf(delnum)));
                        RxBus.getDefault().post(new ShopDataChangeEvent(prodlistBean.getProdid(),-1));
                    }else {
                        RxBus.getDefault().post(new UpNumData(false,"minus",prodlistBean,String.valueOf(delnum)));
                    }
                });
        // Plus button, checked against stock. With pstocks "5", num "4" gives 5, which is not over
        // 5, so the bus gets UpNumData(true, "add", ..., "5") and +1. Num "5" gives 6, which posts
        // only UpNumData(false, ...). A null or empty pstocks counts as 0, so every add takes the
        // false branch.
        RxView.clicks(holder.numAdd).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
                    int nums=Integer.parseInt(prodlistBean.getNum()==null|("".equals(prodlistBean.getNum()))?"0":prodlistBean.getNum());
                    int pstocks=Integer.parseInt(prodlistBean.getPstocks()==null|("".equals(prodlistBean.getPstocks()))?"0":prodlistBean.getPstocks());
                    int addnum=nums+1;
                    if((addnum)>pstocks){
                        RxBus.getDefault().post(new UpNumData(false,"add",prodlistBean,String.valueOf(addnum)));
                    }else {
                        //更新自己的车
                        RxBus.getDefault().post(new UpNumData(true,"add",prodlistBean,String.valueOf(addnum)));
                        RxBus.getDefault().post(new ShopDataChangeEvent(prodlistBean.getProdid(),1));
                    }
                });
    }

    @Override
    public int getItemCount() {
        return carProds.size();
    }

    /**
     * The annotated fields are filled in the constructor through the ViewBinder class for this
     * holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.store_status)
        ImageView storeStatus;
        @Bind(R.id.photo)
        ImageView photo;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.pnom)
        TextView pnom;
        @Bind(R.id.num_del)
        ImageView numDel;
        @Bind(R.id.num)
        TextView num;
        @Bind(R.id.num_add)
        ImageView numAdd;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.point)
        TextView point;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Confirmation dialog for removing a product. On the positive button it posts DelData, then a
     * ShopDataChangeEvent with the quantity negated (num "3" gives -3) so listeners subtract the
     * whole amount. This parse has no null or empty guard. The negative button only cancels.
     */
    public void deleteDialog(Context context, ShopCarResponse.ProdlistBean prodlistBean) {
        MaterialDialog mLogoutDialog = new MaterialDialog.Builder(context)
                .title("提示")
                .content("是否删除此商品?")
                .negativeText("取消")
                .positiveText("确定")
                .onNegative((dialog, which) -> {
                    dialog.cancel();
                })
                .onPositive((dialog, which) -> {
                    dialog.cancel();
                    RxBus.getDefault().post(new DelData(prodlistBean));
                    RxBus.getDefault().post(new ShopDataChangeEvent(prodlistBean.getProdid(), -Integer.parseInt(prodlistBean.getNum())));
                })
                .build();
        mLogoutDialog.show();
    }

    /**
     * Bus event carrying the store id of a product whose check state just flipped.
     */
    public static class UpAllData{
        private String storeId;

        public UpAllData(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreId() {
            return storeId;
        }
    }
    /**
     * Bus event carrying the bean the user confirmed for deletion.
     */
    public static class DelData{
        ShopCarResponse.ProdlistBean prodlistBean;
        public DelData(ShopCarResponse.ProdlistBean prodlistBean) {
            this.prodlistBean = prodlistBean;
        }
        public ShopCarResponse.ProdlistBean getProdlistBean() {
            return prodlistBean;
        }
    }
    /**
     * Bus event for a requested quantity change. The first flag is true when the change passed the
     * bound check above (more than zero for minus, within stock for add). type is "minus" or
     * "add", and num is the proposed new quantity as text.
     */
    public static class UpNumData{
        private boolean error;
        private String type;
        private ShopCarResponse.ProdlistBean prodlistBean;
        private String num;

        public UpNumData(boolean error, String type, ShopCarResponse.ProdlistBean prodlistBean,String num) {
            this.error = error;
            this.type = type;
            this.prodlistBean = prodlistBean;
            this.num = num;
        }

        public String getNum() {
            return num;
        }

        public String getType() {
            return type;
        }

        public ShopCarResponse.ProdlistBean getProdlistBean() {
            return prodlistBean;
        }

        public boolean isError() {
            return error;
        }
    }
}
