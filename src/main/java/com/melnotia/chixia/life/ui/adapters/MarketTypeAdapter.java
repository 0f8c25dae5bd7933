/*
 * Lists shop categories. The selected one gets red text, a visible underline and a white
 * background; the others get black text, a hidden line and a grey background. Both text colors are
 * resolved once from the given context, and item.isSelect drives every visual state.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.ShopTypeListResponse;

import java.util.List;

public class MarketTypeAdapter extends BaseQuickAdapter<ShopTypeListResponse.TypeList, BaseViewHolder> {
    /**
     * Colors resolved in the constructor so convert does not look them up on every bind.
     */
    int redTextColor;
    int blackTextColor;

    public MarketTypeAdapter(Context ctx, List<ShopTypeListResponse.TypeList> data) {
        super(R.layout.shopping_type_item, data);
        redTextColor = ctx.getResources().getColor(R.color.the_red);
        blackTextColor = ctx.getResources().getColor(R.color.the_black);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopTypeListResponse.TypeList item) {
        helper.setTextColor(R.id.item_text, item.isSelect() ? redTextColor : blackTextColor)
                .setText(R.id.item_text, item.getName());
        helper.getView(R.id.item_line).setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        // The background is set on both branches, so a recycled row never keeps the previous
        // item's selection color.
        helper.itemView.setBackgroundResource(item.isSelect() ? R.color.white : R.color.grey_f6f6f6);
    }
}
