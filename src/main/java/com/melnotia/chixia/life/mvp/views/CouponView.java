/*
 * Adds one render callback taking a list of CouponShopResponse.Coupon items.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CouponShopResponse;

import java.util.List;

public interface CouponView extends LoadDataView {
    void render(List<CouponShopResponse.Coupon> coupon);
}
