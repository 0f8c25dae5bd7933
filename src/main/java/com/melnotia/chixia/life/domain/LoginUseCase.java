/*
 * Builds the login request from the phone, password, cidentifier and alias set beforehand, passing
 * them to the repository in that order.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class LoginUseCase extends UseCase<UserResponse>{

    private String phone;
    private String pwd;
    private String cidentifier;
    private String alias;

    /**
     * Values persist between builds, so a repeated login reuses the last ones unless they are set
     * again.
     */
    private Repository repository;
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setCidentifier(String cidentifier) {
        this.cidentifier = cidentifier;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Inject
    public LoginUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<UserResponse> buildObservable() {
        return repository.loginapi(phone,pwd,cidentifier,alias);
    }

}
