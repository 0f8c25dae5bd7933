/*
 * Adds three callbacks to LoadDataView: render for a HomeEntity, showNum for a
 * HomeMessageNumResponse, and onCheckVersionSuccess for a VersionResponse.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.HomeMessageNumResponse;
import com.melnotia.chixia.life.data.entities.VersionResponse;
import com.melnotia.chixia.life.entities.HomeEntity;

public interface HomeView extends LoadDataView {
    void render(HomeEntity homeEntity);

    void showNum(HomeMessageNumResponse numResponse);

    void onCheckVersionSuccess(VersionResponse checkVersionSuccess);
}
