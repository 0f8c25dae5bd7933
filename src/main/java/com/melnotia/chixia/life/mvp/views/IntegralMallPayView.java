/*
 * Adds one render callback taking an OrderId to LoadDataView.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.OrderId;

public interface IntegralMallPayView extends LoadDataView {
    void render(OrderId orderId);
}
