/*
 * Seller page view contract: render and refresh deliver a SellerDetailEntity, alongside progress
 * and comment-posting callbacks.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CommentResponse;
import com.melnotia.chixia.life.entities.SellerDetailEntity;

public interface SellerDetailView extends LoadDataView {
    void render(SellerDetailEntity data);
    void onRefreshSuccess(SellerDetailEntity data);
    void onRefreshError();
    /**
     * Load-more delivers a CommentResponse rather than the seller entity.
     */
    void onLoadMoreCommentsSuccess(CommentResponse response);
    void onLoadMoreError();
    void showProgress();
    void hideProgress();
    void onPostCommentSuccess();
}
