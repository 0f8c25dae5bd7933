/*
 * Pairs a convenience detail response with a comment response in one mutable holder, filled
 * through the constructor and replaceable later through the setters.
 */
package com.melnotia.chixia.life.entities;

import com.melnotia.chixia.life.data.entities.CommentResponse;
import com.melnotia.chixia.life.data.entities.ConvenienceDetailResponse;

public class SellerDetailEntity {

    private CommentResponse commentResponse;
    private ConvenienceDetailResponse convenienceDetailResponse;

    /**
     * Takes the detail response first and the comment second, the reverse of the field order;
     * because the two types differ, swapping them at a call site fails to compile.
     */
    public SellerDetailEntity(ConvenienceDetailResponse convenienceDetailResponse, CommentResponse commentResponse) {
        this.convenienceDetailResponse = convenienceDetailResponse;
        this.commentResponse = commentResponse;
    }

    public CommentResponse getCommentResponse() {
        return commentResponse;
    }

    public void setCommentResponse(CommentResponse commentResponse) {
        this.commentResponse = commentResponse;
    }

    public ConvenienceDetailResponse getConvenienceDetailResponse() {
        return convenienceDetailResponse;
    }

    public void setConvenienceDetailResponse(ConvenienceDetailResponse convenienceDetailResponse) {
        this.convenienceDetailResponse = convenienceDetailResponse;
    }
}
