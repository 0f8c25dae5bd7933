/*
 * Wraps the repository's activitydetailapi as a UseCase emitting ActivityDetailResponse for one
 * rid.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.ActivityDetailResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetEventsDetailUseCase extends UseCase<ActivityDetailResponse> {
    private Repository repository;

    /**
     * Null until setRid is called; buildObservable passes whatever value it holds at build time,
     * null included, so set it before building.
     */
    private String rid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public GetEventsDetailUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<ActivityDetailResponse> buildObservable() {
        return repository.activitydetailapi(rid);
    }
}
