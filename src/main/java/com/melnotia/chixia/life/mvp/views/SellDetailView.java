/*
 * Displays a CouponDetailResponse, which comes from the entities.request package.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.request.CouponDetailResponse;

public interface SellDetailView extends LoadDataView {
    void render(CouponDetailResponse data);
}
