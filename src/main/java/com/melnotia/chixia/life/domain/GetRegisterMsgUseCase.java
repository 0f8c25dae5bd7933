/*
 * Calls the repository's activityinitenrollapi with a caller-supplied rid and emits its
 * RegisterResponse.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.RegisterResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetRegisterMsgUseCase extends UseCase<RegisterResponse> {
    /**
     * Final, unlike rid, which may be changed between runs; the last rid set before
     * buildObservable is the one sent.
     */
    private final Repository repository;
    private String rid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public GetRegisterMsgUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<RegisterResponse> buildObservable() {
        return repository.activityinitenrollapi(this.rid);
    }
}
