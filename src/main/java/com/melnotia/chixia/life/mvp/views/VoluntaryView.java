/*
 * View contract that displays one VoluntaryResponse passed in whole.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.VoluntaryResponse;

public interface VoluntaryView extends LoadDataView {
    void render(VoluntaryResponse data);
}
