/*
 * View contract that displays a single NoticeDetailResponse passed in whole.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.NoticeDetailResponse;

public interface NoticeDetailView extends LoadDataView {
    void render(NoticeDetailResponse data);
}
