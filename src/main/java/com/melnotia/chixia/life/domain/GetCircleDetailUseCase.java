/*
 * Loads a CircleDetailResponse for a given rid. buildObservable passes the rid last given to
 * setRid to the repository's circledetailapi, so setRid has to be called before the request is
 * built.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CircleDetailResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCircleDetailUseCase extends UseCase<CircleDetailResponse> {
    private Repository repository;

    private String rid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public GetCircleDetailUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<CircleDetailResponse> buildObservable() {
        return repository.circledetailapi(rid);
    }
}
