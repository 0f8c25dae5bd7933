/*
 * View contract for a paged list of ActivityHistory entries, with separate callbacks for the
 * initial render and for refresh and load-more, each reporting either a list or an error.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.ActivityHistoryResponse;

import java.util.List;

public interface MyEventsView extends LoadDataView {

    public void onLoadMoreError();

    public void onLoadMoreComplete(List<ActivityHistoryResponse.ActivityHistory> events);

    public void onRefreshError();

    public void onRefreshComplete(List<ActivityHistoryResponse.ActivityHistory> events);

    void render(List<ActivityHistoryResponse.ActivityHistory> events);
}
