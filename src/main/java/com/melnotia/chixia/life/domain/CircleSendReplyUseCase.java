/*
 * Sends a circle reply: set() stores the four request values, and buildObservable passes them in
 * the same order to the repository's circlesendreplyapi call, which yields an Id.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Id;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class CircleSendReplyUseCase extends UseCase<Id> {

    private Repository repository;

    private String rid;
    private String suserid;
    private String scontent;
    private String ruserid;

    public void set(String rid, String suserid, String scontent, String ruserid) {
        this.rid = rid;
        this.suserid = suserid;
        this.scontent = scontent;
        this.ruserid = ruserid;
    }

    @Inject
    public CircleSendReplyUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Id> buildObservable() {
        return repository.circlesendreplyapi(rid, suserid, scontent, ruserid);
    }

}
