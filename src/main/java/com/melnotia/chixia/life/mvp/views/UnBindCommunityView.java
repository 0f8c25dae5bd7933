/*
 * Declares progress show and hide and a render that takes no data.
 */
package com.melnotia.chixia.life.mvp.views;

public interface UnBindCommunityView extends LoadDataView {
    void render();
    void showProgress();
    void hideProgress();
}
