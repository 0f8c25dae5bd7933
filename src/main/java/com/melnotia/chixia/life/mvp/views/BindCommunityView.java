/*
 * View contract that adds user, no-argument and community render callbacks, plus progress show and
 * hide, to the LoadDataView states.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CommunityResponse;
import com.melnotia.chixia.life.data.entities.UserResponse;

public interface BindCommunityView extends LoadDataView {
    void render(UserResponse user);

    void render();

    void renderCommunity(CommunityResponse communityResponse);

    void showProgress();

    void hideProgress();
}
