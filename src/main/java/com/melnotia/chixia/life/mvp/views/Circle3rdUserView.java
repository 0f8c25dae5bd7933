package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CircleResponse;
import com.melnotia.chixia.life.data.entities.UserResponse;

import java.util.List;

/**
 * Receives circle lists through render and paging callbacks; renderUser takes the user response.
 */
public interface Circle3rdUserView extends LoadDataView {
    void changType();

    void render(List<CircleResponse.CircleList> lists);

    void renderUser(UserResponse userResponse);

    void onRefreshComplete(List<CircleResponse.CircleList> list);

    void onLoadMoreComplete(List<CircleResponse.CircleList> list);
}
