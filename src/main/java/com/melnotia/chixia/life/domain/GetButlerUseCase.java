/*
 * Loads the butler list. buildObservable takes no input and returns the repository's butlerlistapi
 * stream of ButlerResponse, so nothing has to be set before the use case runs.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.ButlerResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 管家的用例
 */

public class GetButlerUseCase extends UseCase<ButlerResponse> {

    private Repository repository;

    @Inject
    public GetButlerUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<ButlerResponse> buildObservable() {
        return repository.butlerlistapi();
    }
}
