/*
 * View contract for ActivityResponse.ActivityList lists delivered by initial render, refresh or
 * load-more callbacks, with separate error hooks for refresh and load-more.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.ActivityResponse;

import java.util.List;

public interface CommunityEventsView extends LoadDataView {
    void render(List<ActivityResponse.ActivityList> activityLists);

    void onRefreshComplete(List<ActivityResponse.ActivityList> activityLists);

    void onLoadMoreComplete(List<ActivityResponse.ActivityList> activityLists);

    void onRefreshError();

    void onLoadMoreError();

}
