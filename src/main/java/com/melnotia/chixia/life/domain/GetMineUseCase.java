/*
 * Wraps the repository's minehomepageapi call. It has no parameters or state, so each build makes
 * the same request for a UserInfoResponse.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.UserInfoResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMineUseCase extends UseCase<UserInfoResponse> {

    private Repository repository;

    @Inject
    public GetMineUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<UserInfoResponse> buildObservable() {
        return repository.minehomepageapi();
    }
}
