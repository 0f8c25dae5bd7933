/*
 * Loads enrollment start-up data through the repository's initenrollapi call as a
 * VoluntaryInitEnrollResponse. It takes no input, so no setter has to run before the observable is
 * built.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.VoluntaryInitEnrollResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class VoluntaryNoticeInitUseCase extends UseCase<VoluntaryInitEnrollResponse> {

    private final Repository repository;

    @Inject
    public VoluntaryNoticeInitUseCase(final Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<VoluntaryInitEnrollResponse> buildObservable() {
        return this.repository.initenrollapi();
    }
}
