/*
 * View contract that displays one ShopTypeGoodsResponse passed in whole.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.ShopTypeGoodsResponse;

public interface SearchShopView extends LoadDataView {
    void render(ShopTypeGoodsResponse data);
}
