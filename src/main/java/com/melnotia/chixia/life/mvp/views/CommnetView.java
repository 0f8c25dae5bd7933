/*
 * View contract for CommentGoodsResponse: initial render, refresh and load-more success callbacks
 * that each take a whole response, matching error hooks, and progress controls.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CommentGoodsResponse;

public interface CommnetView extends LoadDataView {
    void render(CommentGoodsResponse commentGoodsResponse);

    void onRefreshSuccess(CommentGoodsResponse commentGoodsResponse);

    void onLoadMoreSuccess(CommentGoodsResponse commentGoodsResponse);

    void onRefreshError();

    void onLoadMoreError();

    void showProgress();

    void hideProgress();
}
