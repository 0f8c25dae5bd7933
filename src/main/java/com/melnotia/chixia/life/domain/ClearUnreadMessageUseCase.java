/*
 * Forwards a type string to the repository's messagecleannumapi call and exposes its Empty-typed
 * Observable; setType must run before the observable is built, or null is passed.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class ClearUnreadMessageUseCase extends UseCase<Empty> {

    private String type;

    private Repository repository;

    public void setType(String type) {
        this.type = type;
    }

    @Inject
    public ClearUnreadMessageUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.messagecleannumapi(type);
    }

}
