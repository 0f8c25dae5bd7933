/*
 * Paged VoluntaryStyleListResponse data, where render, refresh and load-more take the whole
 * response and both paging paths have error callbacks.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.VoluntaryStyleListResponse;

public interface VoluntaryStyleView extends LoadDataView {
    public void onLoadMoreError();

    public void onLoadMoreComplete(VoluntaryStyleListResponse data);

    public void onRefreshError();

    public void onRefreshComplete(VoluntaryStyleListResponse data);

    public void render(VoluntaryStyleListResponse data);
}
