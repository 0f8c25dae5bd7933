/*
 * Adds one render callback taking a CommentDetailResponse to the LoadDataView states.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.CommentDetailResponse;

public interface CommentDetailView extends LoadDataView {
    void render(CommentDetailResponse commentDetailResponse);
}
