/*
 * Passes an EventsRunUploadParams object to the repository's activityrunuploadapi and exposes the
 * resulting Empty stream as a UseCase.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.request.EventsRunUploadParams;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetEventsRunUploadUseCase extends UseCase<Empty> {
    private Repository repository;
    /**
     * Holds a reference to the caller's object, not a copy, so changes made to it after setParams
     * but before the build are what the repository receives.
     */
    private EventsRunUploadParams params;

    public void setParams(EventsRunUploadParams params){
        this.params = params;
    }

    @Inject
    public GetEventsRunUploadUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {

        return repository.activityrunuploadapi(params);
    }
}
