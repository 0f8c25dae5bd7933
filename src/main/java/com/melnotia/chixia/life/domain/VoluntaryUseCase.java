/*
 * Requests the repository's partyservicetypelistapi data as a VoluntaryResponse, taking no input.
 * The injected repository is the only state, so building the observable needs no prior setup.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.VoluntaryResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class VoluntaryUseCase extends UseCase<VoluntaryResponse> {
    private final Repository repository;

    @Inject
    public VoluntaryUseCase(final Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<VoluntaryResponse> buildObservable() {
        return this.repository.partyservicetypelistapi();
    }
}
