/*
 * View contract that displays one UserInfoResponse passed in whole.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.UserInfoResponse;

public interface MineView extends LoadDataView {
    public void render(UserInfoResponse userinfo);
}
