package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CircleResponse;

import java.util.List;

/**
 * render and remove both take the list type alongside a load state or position.
 */
public interface CircleMineView extends LoadDataView {
    void render(String type, int loadState, List<CircleResponse.CircleList> lists);

    void remove(String type, int position);

    void showProgress();

    void hideProgress();
}
