/*
 * Submits an enrollment form. Seven string fields are filled through setters, then buildObservable
 * hands them to the repository in one enrollapi call, whose reply carries no data (Empty).
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class VoluntaryNoticeSubmitUseCase extends UseCase<Empty> {

    /**
     * Each field stays null until its setter runs; buildObservable sends whatever is present at
     * build time.
     */
    private String qqweixin;
    private String service;
    private String realname;
    private String linktel;
    private String birthday;
    private String sexual;
    private String expertise;

    private final Repository repository;

    public void setQqweixin(final String qqweixin) {
        this.qqweixin = qqweixin;
    }

    public void setService(final String service) {
        this.service = service;
    }

    public void setRealname(final String realname) {
        this.realname = realname;
    }

    public void setLinktel(final String linktel) {
        this.linktel = linktel;
    }

    public void setBirthday(final String birthday) {
        this.birthday = birthday;
    }

    public void setSexual(final String sexual) {
        this.sexual = sexual;
    }

    public void setExpertise(final String expertise) {
        this.expertise = expertise;
    }

    @Inject
    public VoluntaryNoticeSubmitUseCase(final Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // The argument order differs from the field order: realname, linktel, birthday, sexual and
        // expertise come first, with qqweixin and service last. Keep this call matched to
        // enrollapi's parameters when adding a field.
        return this.repository.enrollapi(realname, linktel, birthday, sexual, expertise, qqweixin, service);
    }
}
