/*
 * Auto-login use case: callers set phone, token and cidentifier, then buildObservable passes all
 * three to the repository's auto-login call, which emits a UserResponse.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 访问自动登录的API
 */
public class AutoLoginUseCase extends UseCase<UserResponse> {

    private Repository repository;

    private String phone;

    private String token;

    private String cidentifier;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCidentifier(String cidentifier) {
        this.cidentifier = cidentifier;
    }

    @Inject
    public AutoLoginUseCase(Repository repository) {
        this.repository = repository;
    }

    /**
     * Fields are read when this runs, so any setter not called beforehand passes null to the
     * repository.
     */
    @Override
    protected Observable<UserResponse> buildObservable() {

        return repository.loginautoapi(phone, token, cidentifier);
    }
}
