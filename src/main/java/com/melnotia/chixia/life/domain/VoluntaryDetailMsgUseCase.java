/*
 * Fetches the detail of one consultation, chosen by rid, as a VoluntaryDetailResponse. setRid must
 * be called before the observable is built, because buildObservable reads the field at that
 * moment.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.VoluntaryDetailResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class VoluntaryDetailMsgUseCase extends UseCase<VoluntaryDetailResponse> {
    private String rid;
    private final Repository repository;

    public void setRid(final String rid) {
        this.rid = rid;
    }


    @Inject
    public VoluntaryDetailMsgUseCase(final Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<VoluntaryDetailResponse> buildObservable() {
        return this.repository.consultationdetailapi(rid);
    }
}
