/*
 * Paged list of CouponResponse.Sell items, with completion and error callbacks for refresh and
 * load-more alongside render.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CouponResponse;

import java.util.List;

public interface SellView extends LoadDataView {
    public void onLoadMoreError();

    public void onLoadMoreComplete(List<CouponResponse.Sell> sells);

    public void onRefreshError();

    public void onRefreshComplete(List<CouponResponse.Sell> sells);

    public void render(List<CouponResponse.Sell> sells);
}
