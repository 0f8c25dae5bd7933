/*
 * View contract combining a CircleTypeResponse render with list render, refresh and load-more
 * callbacks for CircleResponse.CircleList, onLoadFailed, and progress show and hide.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CircleResponse;
import com.melnotia.chixia.life.data.entities.CircleTypeResponse;

import java.util.List;

public interface CircleView extends LoadDataView {
    void render(CircleTypeResponse circleTypeResponse);

    void onLoadFailed();

    void render(List<CircleResponse.CircleList> list);

    void onRefreshComplete(List<CircleResponse.CircleList> list);

    void onLoadMoreComplete(List<CircleResponse.CircleList> list);

    void showProgress();

    void hideProgress();
}
