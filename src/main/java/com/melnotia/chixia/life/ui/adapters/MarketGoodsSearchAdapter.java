/*
 * Binds shop goods search results into the same row layout as the goods list. Each row shows the
 * photo, name, price and points, and max points, with the same visibility rules as the goods list.
 * Specifications, attributes and the cart count are not filled. The quantity text, delete button
 * and item button are hidden on every bind, so search rows have no cart controls. Each bind sets
 * these values again, so a recycled view cannot keep a state it had before.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.ShopTypeGoodsResponse;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;

import java.util.List;

public class MarketGoodsSearchAdapter extends BaseQuickAdapter<ShopTypeGoodsResponse.GoodsList,BaseViewHolder>{

    /**
     * Counts convert calls and is only written to the log.
     */
    int count = 0;
    public MarketGoodsSearchAdapter(List<ShopTypeGoodsResponse.GoodsList> dataList, Context mContext) {
        super(R.layout.shopping_goods_item_new, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopTypeGoodsResponse.GoodsList item) {
        ++count;
        Log.d("count",""+count);

        Glide.with(helper.itemView.getContext())
                .load(AlbumDisplayUtils.getOtherUrl(item.getPhoto(),98,73))
                .crossFade()
                .centerCrop()
                .placeholder(R.mipmap.default_integral_list_image)
                .error(R.mipmap.default_integral_list_image)
                .into((ImageView) helper.getView(R.id.item_img));

        // Example: a price of 8 with consumepoint 20 gives "¥8 + " and a point label of 20. With
        // consumepoint "0" or empty, it gives just "¥8".
        String priceText = String.format("¥%s", item.getPrice());

        helper.setText(R.id.name, item.getName())
                .setText(R.id.price, !TextUtils.isEmpty(item.getConsumepoint()) && !item.getConsumepoint().equals("0") ? priceText + " + " : priceText)
                .setVisible(R.id.price,!"0".equals(item.getIspriced()))
                .setVisible(R.id.price,!"0".equals(item.getIspriced()) && !TextUtils.isEmpty(item.getPrice()) && !item.getPrice().equals("0.00"))
                .setVisible(R.id.point,!TextUtils.isEmpty(item.getConsumepoint()) && !item.getConsumepoint().equals("0"))
                .setText(R.id.point, item.getConsumepoint())
                .setText(R.id.maxpoint, item.getMaxpoint());
        //手动增加控制
        helper.getView(R.id.buy_num_text).setVisibility(View.INVISIBLE);
        // GONE removes the delete and item buttons from layout, while the quantity above is only
        // INVISIBLE and keeps its space.
        helper.getView(R.id.del_btn).setVisibility(View.GONE);
        helper.getView(R.id.item_button).setVisibility(View.GONE);

        TextView maxPointTV = helper.getView(R.id.maxpoint);
        // A max-points value that is empty or "0" hides the label but keeps its space.
        if (TextUtils.isEmpty(item.getMaxpoint())||item.getMaxpoint().equals("0")) {
            maxPointTV.setVisibility(View.INVISIBLE);
        } else {
            maxPointTV.setVisibility(View.VISIBLE);
        }
    }
}
