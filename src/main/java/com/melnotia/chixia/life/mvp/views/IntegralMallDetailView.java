/*
 * Adds one render callback taking a CreditGoodsDetailResponse to LoadDataView.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CreditGoodsDetailResponse;

public interface IntegralMallDetailView extends LoadDataView {
    void render(CreditGoodsDetailResponse creditGoodsDetailResponse);
}
