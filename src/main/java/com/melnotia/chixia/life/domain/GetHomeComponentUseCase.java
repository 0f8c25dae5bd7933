/*
 * Wraps repository.homecomponentapi() as a use case with no parameters; buildObservable() returns
 * the repository's observable directly, calling the repository again on each build.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.HomeComponentResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetHomeComponentUseCase extends UseCase<HomeComponentResponse> {

    private Repository repository;

    @Inject
    public GetHomeComponentUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<HomeComponentResponse> buildObservable() {
        return repository.homecomponentapi();
    }
}
