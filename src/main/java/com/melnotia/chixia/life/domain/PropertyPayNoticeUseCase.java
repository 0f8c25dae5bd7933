/*
 * Wraps the repository's parameterless propertypaynoticeapi call as an observable of Empty.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class PropertyPayNoticeUseCase extends UseCase<Empty> {

    Repository mRepository;

    @Inject
    public PropertyPayNoticeUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // No fields feed this call, so nothing needs to be set before the observable is built.
        return mRepository.propertypaynoticeapi();
    }
}
