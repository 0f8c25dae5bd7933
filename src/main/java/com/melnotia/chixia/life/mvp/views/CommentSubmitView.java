/*
 * Adds a no-argument render plus progress show and hide to LoadDataView.
 */
package com.melnotia.chixia.life.mvp.views;

public interface CommentSubmitView extends LoadDataView {
    void render();

    void showProgress();

    void hideProgress();
}
