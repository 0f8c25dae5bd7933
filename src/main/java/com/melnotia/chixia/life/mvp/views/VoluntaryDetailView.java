/*
 * Declares two renders, one taking a VoluntaryDetailResponse and one with no arguments, plus
 * progress show and hide.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.VoluntaryDetailResponse;

public interface VoluntaryDetailView extends LoadDataView {
    void render(VoluntaryDetailResponse data);
    void render();
    void showProgress();
    void hideProgress();
}
