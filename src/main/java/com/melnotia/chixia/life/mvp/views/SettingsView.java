/*
 * Declares progress show and hide plus a callback that receives a VersionResponse.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.VersionResponse;

public interface SettingsView extends LoadDataView {
    void showProgress();
    void hideProgress();
    void onCheckVersionSuccess(VersionResponse version);
}
