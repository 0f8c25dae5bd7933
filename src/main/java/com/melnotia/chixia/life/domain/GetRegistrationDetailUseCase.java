/*
 * Loads the detail of one activity enrollment. A caller stores the enrollment id with setRid, and
 * when the use case runs, buildObservable passes that id to the repository's enrollment-detail
 * request.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.ActivityHistoryDetailResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetRegistrationDetailUseCase extends UseCase<ActivityHistoryDetailResponse>{
    private String rid;
    private Repository repository;

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public GetRegistrationDetailUseCase(Repository repository){
        this.repository = repository;
    }

    @Override
    protected Observable<ActivityHistoryDetailResponse> buildObservable() {
        // rid is read only when the observable is built, so setRid has to be called before the use
        // case is run.
        return repository.mineactivityenrolldetailapi(rid);
    }
}
