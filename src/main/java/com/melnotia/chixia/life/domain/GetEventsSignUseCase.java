/*
 * Wraps the repository's activitysignapi as a UseCase emitting ActivitySignResponse, parameterised
 * by a rid and a code supplied through setters.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.ActivitySignResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetEventsSignUseCase extends UseCase<ActivitySignResponse> {
    private Repository repository;

    private String rid;
    private String code;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setCode(String code){
        this.code = code;
    }

    @Inject
    public GetEventsSignUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<ActivitySignResponse> buildObservable() {
        // Both fields are read when the observable is built, in rid then code order; a setter that
        // was never called leaves null in its place.
        return repository.activitysignapi(rid, code);
    }
}
