/*
 * The render call pairs an int load state with the Repair list, and refresh errors arrive through
 * a separate callback.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.RepairResponse;

import java.util.List;

public interface RepairComplaintListView extends LoadDataView {
    void onRefreshCompleteByError();

    void render(int loadState, List<RepairResponse.Repair> data);
}
