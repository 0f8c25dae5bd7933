/*
 * Requests an SMS validation message. The caller sets rid, phone and type with the setters, and
 * buildObservable passes all three to the repository's sms-validator request, whose result is an
 * Empty.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetSMSUseCase extends UseCase<Empty>{
    private String rid;
    private String phone;
    private String type;
    private Repository repository;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Inject
    public GetSMSUseCase(Repository repository){
        this.repository = repository;

    }

    @Override
    protected Observable<Empty> buildObservable() {
        // All three fields are read here at build time, so every setter has to run before the use
        // case executes.
        return repository.smsvalidatorapi(rid, phone, type);
    }
}
