/*
 * Initial render, refresh and load-more callbacks each receive a whole MessageResponse; refresh
 * and load-more each have a separate error hook.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.MessageResponse;

public interface MessageListView extends LoadDataView {
    void render(MessageResponse messageResponse);

    void onRefreshComplete(MessageResponse messageResponse);

    void onLoadMoreComplete(MessageResponse messageResponse);

    void onRefreshError();

    void onLoadMoreError();
}
