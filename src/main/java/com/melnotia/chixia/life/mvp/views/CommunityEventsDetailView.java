/*
 * Adds rendering of an ActivityDetailResponse and a runStartEnd callback to LoadDataView.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.ActivityDetailResponse;

public interface CommunityEventsDetailView extends LoadDataView {
    void render(ActivityDetailResponse eventsDetail);

    void runStartEnd();
}
