/*
 * View contract for CreditOrderResponse.CreditOrder lists delivered by initial render, refresh or
 * load-more callbacks, with separate refresh and load-more error hooks.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CreditOrderResponse;

import java.util.List;

public interface IntegralMallHistoryView extends LoadDataView {
    void render(List<CreditOrderResponse.CreditOrder> orders);

    void onRefreshComplete(List<CreditOrderResponse.CreditOrder> orders);

    void onLoadMoreComplete(List<CreditOrderResponse.CreditOrder> orders);

    void onRefreshError();

    void onLoadMoreError();
}
