/*
 * Requests the open-door list from the repository; the use case needs no input beyond the injected
 * repository.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.OpenDoorResponseEntity;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetOpenDoorUseCase extends UseCase<OpenDoorResponseEntity> {
    private Repository repository;
    @Inject
    public GetOpenDoorUseCase(Repository repository){
        this.repository = repository;
    }
    @Override
    protected Observable<OpenDoorResponseEntity> buildObservable() {
        // Takes no parameters, so there is no setter to call beforehand.
        return repository.opendoorlistapi();
    }
}
