/*
 * Fetches notice detail for the rid set through setRid, passing it to repository.noticedetailapi
 * when the observable is built.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.NoticeDetailResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetNoticeDetailUseCae extends UseCase<NoticeDetailResponse> {

    private Repository repository;


    public void setRid(String rid) {
        this.rid = rid;
    }

    private String rid;

    @Inject
    public GetNoticeDetailUseCae(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<NoticeDetailResponse> buildObservable() {
        // An unset rid is passed as null, and a new setRid affects only later builds.
        return repository.noticedetailapi(rid);
    }
}
