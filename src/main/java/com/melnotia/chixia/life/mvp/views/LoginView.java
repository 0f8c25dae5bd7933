/*
 * Adds a no-argument render plus progress show and hide.
 */
package com.melnotia.chixia.life.mvp.views;

public interface LoginView extends LoadDataView {
    void render();

    void showProgress();

    void hideProgress();
}
