/*
 * Sends a follow-up consultation message: callers set rid and content, then buildObservable passes
 * both to the repository, and the reply carries no data (Empty).
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class VoluntaryConsultationUseCase extends UseCase<Empty> {

    private String rid;
    private String content;
    private final Repository repository;

    public void setRid(final String rid) {
        this.rid = rid;
    }

    public void setContent(final String content) {
        this.content = content;
    }


    @Inject
    public VoluntaryConsultationUseCase(final Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // Both fields are read only when the observable is built, so their setters must run first;
        // an unset field is passed as null.
        return this.repository.consultationmoreapi(rid, content);
    }
}
