/*
 * Renders a RepairDetailResponse, toggles progress, and is told of a sent comment through a
 * callback that carries an Id.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.Id;
import com.melnotia.chixia.life.data.entities.RepairDetailResponse;

public interface RepairComplaintDetailView extends LoadDataView {
    void render(RepairDetailResponse data);
    void showProgress();
    void hideProgress();
    void onSendCommentSuccess(Id id);
}
