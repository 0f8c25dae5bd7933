/*
 * Declares progress show and hide alongside a render that takes no arguments.
 */
package com.melnotia.chixia.life.mvp.views;

public interface RepairComplaintView extends LoadDataView {
    void render();
    void showProgress();
    void hideProgress();
}
