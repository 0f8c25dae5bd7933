/*
 * Here render, refresh and load-more each receive a whole GoodsResponse, and no error callbacks
 * are declared.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.GoodsResponse;

public interface ShopStoreDetailView extends LoadDataView {
    void render(GoodsResponse data);

    void onRefreshComplete(GoodsResponse data);

    void onLoadMoreComplete(GoodsResponse data);
}
