/*
 * Calls the repository's opendoorapi with the rid the caller set beforehand.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.OpenDoorResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetOpenUseCase extends UseCase<OpenDoorResponse> {
    private Repository repository;
    /**
     * Null until setRid is called; the value in place when buildObservable runs is the one sent.
     */
    private String rid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public GetOpenUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<OpenDoorResponse> buildObservable() {
        return repository.opendoorapi(rid);
    }
}
