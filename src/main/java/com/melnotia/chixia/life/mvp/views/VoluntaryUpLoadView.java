/*
 * Progress show and hide, plus a render call that carries no data.
 */
package com.melnotia.chixia.life.mvp.views;

public interface VoluntaryUpLoadView extends LoadDataView {
    void render();
    void showProgress();
    void hideProgress();
}
