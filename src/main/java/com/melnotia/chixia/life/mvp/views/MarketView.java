/*
 * Two render overloads, for a ShopEntityWrapper and a ShopTypeGoodsResponse, plus removeView and
 * update keyed by a shop_id string, and progress controls.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.ShopTypeGoodsResponse;
import com.melnotia.chixia.life.entities.ShopEntityWrapper;

public interface MarketView extends LoadDataView {
    void render(ShopEntityWrapper shopEntityWrapper);

    void removeView(String shop_id);

    void update(String shop_id);

    void render(ShopTypeGoodsResponse shopTypeGoodsResponse);

    void showProgress();

    void hideProgress();
}
