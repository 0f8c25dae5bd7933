/*
 * Sends a new consultation: callers fill estateid, typeid, name, phone and content through
 * setters, then buildObservable passes them to the repository's sendconsultationapi call, whose
 * reply carries no data (Empty).
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class VoluntaryUpLoadUseCase extends UseCase<Empty> {

    private final Repository repository;
    private String estateid;
    private String typeid;
    private String name;
    private String phone;

    public void setEstateid(final String estateid) {
        this.estateid = estateid;
    }

    public void setTypeid(final String typeid) {
        this.typeid = typeid;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    private String content;

    @Inject
    public VoluntaryUpLoadUseCase(final Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // Values are read when the observable is built, so any field whose setter was not called
        // goes out as null. The order here must match sendconsultationapi's parameters.
        return this.repository.sendconsultationapi(estateid, typeid, name, phone, content);
    }
}
