package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.ShopStoreResponse;

/**
 * Interface to represent a View in the store list view
 *
 */
public interface ShopStoreView extends LoadDataView {
    void render(ShopStoreResponse data);

    void onRefreshComplete(ShopStoreResponse data);

    void onLoadMoreComplete(ShopStoreResponse data);
}
