/*
 * Binds the user to a community with an invite code: callers set housevcode, then buildObservable
 * sends it to the repository, which emits a UserResponse.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 *  绑定小区邀请码
 */
public class BindCommunityByCodeUseCase extends UseCase<UserResponse> {


    private Repository repository;

    private String housevcode;

    /**
     * Must be set before the observable is built; a null code is passed on unchanged.
     */
    public void setHousevcode(String housevcode) {
        this.housevcode = housevcode;
    }

    @Inject
    public BindCommunityByCodeUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<UserResponse> buildObservable() {

        return repository.communitycodeboundapi(housevcode);
    }
}
