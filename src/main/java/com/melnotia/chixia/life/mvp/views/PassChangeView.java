/*
 * Declares progress show and hide plus a render call that takes no arguments.
 */
package com.melnotia.chixia.life.mvp.views;

public interface PassChangeView extends LoadDataView {
    void render();
    void showProgress();
    void hideProgress();
}
