/*
 * Paged payment orders, where render, refresh and load-more each receive a whole
 * PropertyPayOrderResponse rather than a list; no error callbacks are declared.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.PropertyPayOrderResponse;

public interface PayMoneyHistoryView extends LoadDataView {
    public void onLoadMoreComplete(PropertyPayOrderResponse response);
    public void onRefreshComplete(PropertyPayOrderResponse response);
    void render(PropertyPayOrderResponse payments);
}
