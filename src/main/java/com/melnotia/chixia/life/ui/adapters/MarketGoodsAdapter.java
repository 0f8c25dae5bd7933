/*
 * Fills each shop goods row of a BaseQuickAdapter list; one convert call runs per bound row. Each
 * row gets a Glide-loaded photo with a default image, the name, specifications, a price and points
 * pair, the cart quantity with a delete button, the plus and minus block, an optional attribute
 * and a max-points label. Clicks on the delete button and the item button are passed to the base
 * adapter's child click handling.
 */
package com.melnotia.chixia.life.ui.adapters;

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

public class MarketGoodsAdapter extends BaseQuickAdapter<ShopTypeGoodsResponse.GoodsList,BaseViewHolder> {
    /**
     * Counts convert calls across the adapter's life; it is only written to the log.
     */
    int count = 0;
    public MarketGoodsAdapter(List<ShopTypeGoodsResponse.GoodsList> dataList) {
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

        // Example: a price of 12.50 gives "¥12.50". When consumepoint is set and is not "0", such
        // as 100, the price reads "¥12.50 + " beside a point label of 100.
        String priceText = String.format("¥%s", item.getPrice());

        // The price gets two setVisible calls, and the second decides: the price is hidden when
        // ispriced is "0", the price is empty, or it is "0.00". The quantity and delete button are
        // hidden when cartnum is "0". The plus and minus block is hidden for a seckill item ("1")
        // or an unpriced one.
        helper.setText(R.id.name, item.getName())
                .setText(R.id.specifications, item.getNorms())
                .setText(R.id.price, !TextUtils.isEmpty(item.getConsumepoint()) && !item.getConsumepoint().equals("0") ? priceText + " + " : priceText)
                .setVisible(R.id.price,!"0".equals(item.getIspriced()))
                .setVisible(R.id.price,!"0".equals(item.getIspriced()) && !TextUtils.isEmpty(item.getPrice()) && !item.getPrice().equals("0.00"))
                .setVisible(R.id.point,!TextUtils.isEmpty(item.getConsumepoint()) && !item.getConsumepoint().equals("0"))
                .setText(R.id.point, item.getConsumepoint())
                .setText(R.id.buy_num_text, item.getCartnum())
                .setVisible(R.id.del_btn, !"0".equals(item.getCartnum()))
                .setVisible(R.id.buy_num_text, !"0".equals(item.getCartnum()))
                .setVisible(R.id.relativeLayout,!"1".equals(item.getIsseckill()) && !"0".equals(item.getIspriced()))//是否显示加减号
                .setVisible(R.id.attr1,!TextUtils.isEmpty(item.getAttr1()))
                .setText(R.id.attr1,item.getAttr1())
                .setText(R.id.maxpoint, item.getMaxpoint())
                .addOnClickListener(R.id.del_btn)
                .addOnClickListener(R.id.item_button);
        TextView maxPointTV = helper.getView(R.id.maxpoint);
        // A missing or "0" max-points value is made INVISIBLE rather than GONE, so the row keeps
        // its layout space.
        if (TextUtils.isEmpty(item.getMaxpoint())||item.getMaxpoint().equals("0")) {
            maxPointTV.setVisibility(View.INVISIBLE);
        } else {
            maxPointTV.setVisibility(View.VISIBLE);
        }
    }
}
