/*
 * Paged list of ConvenienceResponse.Convenience entries, where refresh and load-more report either
 * a list or an error apart from render.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.ConvenienceResponse;

import java.util.List;

public interface SellerListView extends LoadDataView {

    public void onLoadMoreError();

    public void onLoadMoreComplete(List<ConvenienceResponse.Convenience> events);

    public void onRefreshError();

    public void onRefreshComplete(List<ConvenienceResponse.Convenience> events);

    void render(List<ConvenienceResponse.Convenience> data);
}
