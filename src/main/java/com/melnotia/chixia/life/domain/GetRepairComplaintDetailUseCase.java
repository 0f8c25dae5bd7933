/*
 * Loads the detail of one repair or complaint record. setRid stores the record id, and
 * buildObservable forwards it to the repository's repair-detail request when the use case is run.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.RepairDetailResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetRepairComplaintDetailUseCase extends UseCase<RepairDetailResponse>{
    private String rid;
    private final Repository repository;

    @Inject
    public GetRepairComplaintDetailUseCase(Repository repository){
        this.repository = repository;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Override
    protected Observable<RepairDetailResponse> buildObservable() {
        // rid is read at build time, so it must be set beforehand.
        return repository.repairdetailapi(rid);
    }
}
