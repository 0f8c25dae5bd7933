/*
 * Adds a no-argument render, community rendering from a CommunityResponse, and progress show and
 * hide.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CommunityResponse;

public interface CompleteInfoView extends LoadDataView {
    void render();

    void renderCommunity(CommunityResponse communityResponse);

    void showProgress();

    void hideProgress();
}
