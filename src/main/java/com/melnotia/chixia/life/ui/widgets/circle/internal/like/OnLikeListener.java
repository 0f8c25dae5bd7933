package com.melnotia.chixia.life.ui.widgets.circle.internal.like;

/**
 * 点赞 点击监听
 */
public interface OnLikeListener {

    /**
     * 点赞
     *
     * @param likeButton
     */
    void liked(LikeButton likeButton);

    /**
     * 取消点赞
     *
     * @param likeButton
     */
    void unLiked(LikeButton likeButton);

}
