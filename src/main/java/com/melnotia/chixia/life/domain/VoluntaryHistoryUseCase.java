/*
 * Requests the consultation history from the repository's consultationhistoryapi, with no
 * parameters, and emits it as a VoluntaryHistoryResponse. The injected repository is the only
 * state held here.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.VoluntaryHistoryResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class VoluntaryHistoryUseCase extends UseCase<VoluntaryHistoryResponse> {

    private final Repository repository;

    @Inject
    public VoluntaryHistoryUseCase(final Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<VoluntaryHistoryResponse> buildObservable() {
        return this.repository.consultationhistoryapi();
    }
}
