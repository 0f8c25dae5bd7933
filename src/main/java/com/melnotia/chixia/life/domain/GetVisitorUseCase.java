/*
 * Sends the VisitorParams object to the repository's visitorregapi call and exposes the response
 * as this use case's observable. setVisitorParams must be called before building.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.VisitorResponse;
import com.melnotia.chixia.life.data.entities.request.VisitorParams;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetVisitorUseCase extends UseCase<VisitorResponse>{

    private Repository repository;
    /**
     * Held by reference, not copied; it is null until set and is passed unchanged to the
     * repository.
     */
    private VisitorParams visitorParams;

    public void setVisitorParams(VisitorParams visitorParams) {
        this.visitorParams = visitorParams;
    }

    @Inject
    public GetVisitorUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<VisitorResponse> buildObservable() {
        return repository.visitorregapi(visitorParams);
    }

}
