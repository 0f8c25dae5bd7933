/*
 * Adds one render callback taking a CommunityResponse to LoadDataView.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CommunityResponse;

public interface CommunityListView extends LoadDataView {
    void render(CommunityResponse communityResponse);
}
