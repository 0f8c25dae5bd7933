/*
 * Fetches an enrollment document as a VoluntaryEnrolldoctResponse by calling the repository's
 * enrolldoctapi with no arguments. The repository comes in through the injected constructor and is
 * held for every later build of the observable.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.VoluntaryEnrolldoctResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class VoluntaryNoticeUseCase extends UseCase<VoluntaryEnrolldoctResponse> {

    private String rid;

    public void setRid(final String rid) {
        this.rid = rid;
    }

    private final Repository repository;

    @Inject
    public VoluntaryNoticeUseCase(final Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<VoluntaryEnrolldoctResponse> buildObservable() {
        return this.repository.enrolldoctapi();
    }
}
