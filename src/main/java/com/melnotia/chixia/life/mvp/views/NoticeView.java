/*
 * Paged list of NoticeResponse.Notice items, where refresh and load-more each report completion
 * with a list or an error.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.NoticeResponse;

import java.util.List;

public interface NoticeView extends LoadDataView {

    public void onLoadMoreError();

    public void onLoadMoreComplete(List<NoticeResponse.Notice> notices);

    public void onRefreshError();

    public void onRefreshComplete(List<NoticeResponse.Notice> notices);

    public void render(List<NoticeResponse.Notice> notices);
}
