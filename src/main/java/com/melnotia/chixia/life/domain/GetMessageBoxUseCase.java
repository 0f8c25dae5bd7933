/*
 * Wraps the repository's messagetypenumapi call. It takes no arguments and holds no state, so
 * every build makes the same request.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.MessageNumResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMessageBoxUseCase extends UseCase<MessageNumResponse> {

    private Repository repository;

    @Inject
    public GetMessageBoxUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<MessageNumResponse> buildObservable() {
        return repository.messagetypenumapi();
    }
}
