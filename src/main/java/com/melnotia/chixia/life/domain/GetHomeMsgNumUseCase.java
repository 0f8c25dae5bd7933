/*
 * Exposes repository.messagenotreadapi() as a parameterless use case; buildObservable() returns
 * that observable unchanged and adds no mapping or scheduling of its own.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.HomeMessageNumResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetHomeMsgNumUseCase extends UseCase<HomeMessageNumResponse> {

    private Repository repository;

    @Inject
    public GetHomeMsgNumUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<HomeMessageNumResponse> buildObservable() {
        return repository.messagenotreadapi();
    }
}
