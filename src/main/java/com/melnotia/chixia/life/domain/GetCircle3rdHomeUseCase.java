/*
 * Loads a personal home page as a UserResponse for the uid given through setUid. buildObservable
 * reads uid at the moment it runs, so setUid must come first. An unset uid is passed to
 * personalhomepageapi as null.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCircle3rdHomeUseCase extends UseCase<UserResponse> {

    private Repository repository;
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Inject
    public GetCircle3rdHomeUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<UserResponse> buildObservable() {
        return repository.personalhomepageapi(uid);
    }
}
