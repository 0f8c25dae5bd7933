/*
 * Wraps the repository's homepagecommunityapi call as a UseCase that emits a CommunityResponse; it
 * takes no inputs, so each build makes the same request.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CommunityResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCommunityUseCase extends UseCase<CommunityResponse> {
    private Repository repository;

    /**
     * Constructor injection lets Dagger build this through GetCommunityUseCase_Factory.
     */
    @Inject
    public GetCommunityUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<CommunityResponse> buildObservable() {
        return repository.homepagecommunityapi();
    }
}
