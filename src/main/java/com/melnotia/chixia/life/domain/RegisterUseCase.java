/*
 * Collects phone, pwd, vcode, cidentifier and alias through setters. When its observable is built,
 * it submits them to the repository's registerfinishapi call, which emits a UserResponse.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class RegisterUseCase extends UseCase<UserResponse> {
    private String phone;
    private String pwd;
    private String cidentifier;

    private String alias;

    private String vcode;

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

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    private Repository repository;

    @Inject
    public RegisterUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<UserResponse> buildObservable() {
        // The argument order is phone, pwd, vcode, cidentifier, alias, which differs from field
        // order. Values are read at build time, so unset ones go as null.
        return repository.registerfinishapi(phone, pwd, vcode, cidentifier, alias);
    }
}
