/*
 * View contract for CircleResponse.CircleList lists delivered by initial render, refresh or
 * load-more callbacks, plus an onLoadFailed hook.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CircleResponse;

import java.util.List;

public interface CircleListView extends LoadDataView {
    void render(List<CircleResponse.CircleList> list);

    void onLoadFailed();

    void onRefreshComplete(List<CircleResponse.CircleList> list);

    void onLoadMoreComplete(List<CircleResponse.CircleList> list);
}
