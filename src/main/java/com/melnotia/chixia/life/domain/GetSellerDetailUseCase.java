/*
 * Builds a seller detail view from two repository requests: the seller's detail for rid and the
 * first page of 16 of that seller's comments. Observable.zip combines them into one
 * SellerDetailEntity, so callers get a single result.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CommentResponse;
import com.melnotia.chixia.life.data.entities.ConvenienceDetailResponse;
import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.entities.SellerDetailEntity;

import javax.inject.Inject;

import rx.Observable;

public class GetSellerDetailUseCase extends UseCase<SellerDetailEntity> {
    private String rid;
    private Repository repository;


    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public GetSellerDetailUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<SellerDetailEntity> buildObservable() {
        final String pageCount = String.valueOf(16);
        // Always the first page, so this use case never shows later comments.
        final String offset = "1";
        // zip builds the entity only after both requests have emitted, pairing them in order, and
        // an error from either request fails the combined result.
        return Observable.zip(repository.conveniencedetailapi(rid), repository.conveniencecommentapi(rid, pageCount, offset), (response, commentResponse) -> createConvenienceDetailEntity(response, commentResponse));
    }

    final SellerDetailEntity createConvenienceDetailEntity(ConvenienceDetailResponse response, CommentResponse commentResponse) {
        return new SellerDetailEntity(response, commentResponse);
    }
}
