/*
 * View contract for comment responses: refresh and load-more callbacks receive
 * CommentResponse.Comment lists and have their own error hooks, plus addMsg.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CommentResponse;

import java.util.List;

public interface ButlerGradeView extends LoadDataView {
    void render(CommentResponse commentResponse);

    void onRefreshComplete(List<CommentResponse.Comment> list);

    void onLoadMoreComplete(List<CommentResponse.Comment> list);

    void onRefreshError();

    void onLoadMoreError();

    void addMsg();
}
