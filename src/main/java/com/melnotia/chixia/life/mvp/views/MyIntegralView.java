/*
 * Paged list of CreditInfoResponse.Integrals, where the initial render is kept apart from the
 * refresh and load-more results and their errors.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CreditInfoResponse;

import java.util.List;

public interface MyIntegralView extends LoadDataView {

    public void onLoadMoreError();

    public void onLoadMoreComplete(List<CreditInfoResponse.Integrals> integrals);

    public void onRefreshError();

    public void onRefreshComplete(List<CreditInfoResponse.Integrals> integrals);

    void render(List<CreditInfoResponse.Integrals> integrals);
}
