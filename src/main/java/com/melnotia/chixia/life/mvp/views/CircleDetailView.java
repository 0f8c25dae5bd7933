package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CircleDetailResponse;
import com.melnotia.chixia.life.ui.widgets.circle.model.Comment;
import com.melnotia.chixia.life.ui.widgets.circle.model.Post;

import java.util.List;

/**
 * Post detail view. renderComment takes the load state with each comment batch, and renderLikes
 * takes the raw detail response.
 */
public interface CircleDetailView extends LoadDataView {

    void onLikedPostSuccess();

    void renderLikes(CircleDetailResponse circleDetailResponse);

    void render(Post post);

    void renderComment(int loadState, List<Comment> comments);

    void autoRefresh();

    void onRefreshCompleteByError();

    void showProgress();

    void hideProgress();
}
