package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CircleResponse;

import java.util.List;

/**
 * render and remove both take the string m alongside a page or position.
 */
public interface CircleMineView extends LoadDataView {
    void render(String m, int page, List<CircleResponse.CircleList> lists);

    void remove(String m, int pos);

    void showProgress();

    void hideProgress();
}
