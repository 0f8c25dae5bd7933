/*
 * View contract that renders a list of VoluntaryHistoryResponse.Item entries.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.VoluntaryHistoryResponse;

import java.util.List;

public interface VoluntaryHistoryView extends LoadDataView {
    void render(List<VoluntaryHistoryResponse.Item> data);
}
