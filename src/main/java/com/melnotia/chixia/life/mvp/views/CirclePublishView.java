/*
 * Two render overloads, one for CircleTypeResponse and one for an Id, plus progress show and hide.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CircleTypeResponse;
import com.melnotia.chixia.life.data.entities.Id;

public interface CirclePublishView extends LoadDataView {
    void render(CircleTypeResponse circleTypeResponse);

    void render(Id date);

    void showProgress();

    void hideProgress();
}
