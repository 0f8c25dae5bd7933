/*
 * Renders one GoodsOrderResponse.GoodsOrder and adds cancel, pay and delivery success callbacks
 * plus progress show and hide.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.GoodsOrderResponse;

public interface GoodsOrderDetailView extends LoadDataView {
    void render(GoodsOrderResponse.GoodsOrder goodsOrder);

    void onCancelSuccess();

    void onPaySuccess();

    void onDeliverySuccess();

    void showProgress();

    void hideProgress();
}
