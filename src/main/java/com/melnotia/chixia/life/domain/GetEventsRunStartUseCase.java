/*
 * Wraps the repository's activityrunstartapi as a UseCase emitting Empty, keyed by a rid that
 * setRid must supply before the observable is built.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetEventsRunStartUseCase extends UseCase<Empty> {
    private Repository repository;
    private String rid;

    public void setRid(String rid){
        this.rid = rid;
    }

    @Inject
    public GetEventsRunStartUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // rid is read at build time, so an unset rid goes through as null.
        return repository.activityrunstartapi(rid);
    }
}
