/*
 * View contract that displays a single ActivityHistoryDetailResponse passed in whole.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.ActivityHistoryDetailResponse;

public interface RegistrationDetailView extends LoadDataView {
    void render(ActivityHistoryDetailResponse response);
}
