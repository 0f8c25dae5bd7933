/*
 * Wraps repository.mineattentionlistapi() with no inputs, so no setter has to be called before
 * building, and each build makes the same request returning an AttentionResponse.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.AttentionResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMyFollowUseCase extends UseCase<AttentionResponse> {

    private Repository repository;

    @Inject
    public GetMyFollowUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<AttentionResponse> buildObservable() {
        return repository.mineattentionlistapi();
    }
}
