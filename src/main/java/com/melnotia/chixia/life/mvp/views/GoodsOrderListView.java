/*
 * View contract for GoodsOrderResponse.GoodsOrder lists: initial render, refresh and load-more
 * callbacks with their own error hooks, cancel and delivery success callbacks, and progress show
 * and hide.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.GoodsOrderResponse;

import java.util.List;

public interface GoodsOrderListView extends LoadDataView {
    void render(List<GoodsOrderResponse.GoodsOrder> goodsOrdes);

    void onCancelSuccess();

    void onDeliverySuccess();

    void onRefreshComplete(List<GoodsOrderResponse.GoodsOrder> goodsOrders);

    void onLoadMoreComplete(List<GoodsOrderResponse.GoodsOrder> goodsOrders);

    void onRefreshError();

    void onLoadMoreError();

    void showProgress();

    void hideProgress();
}
