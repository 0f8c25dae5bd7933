/*
 * Adds initial render, refresh and load-more callbacks, each taking a whole CreditGoodsResponse
 * rather than a list.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CreditGoodsResponse;

public interface IntegralMallView extends LoadDataView {
    void render(CreditGoodsResponse creditGoodsResponse);

    void onRefreshComplete(CreditGoodsResponse creditGoodsResponse);

    void onLoadMoreComplete(CreditGoodsResponse creditGoodsResponse);

}
