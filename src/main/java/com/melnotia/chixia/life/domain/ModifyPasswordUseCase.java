/*
 * Holds a phone number, verification code and password set through its setters. When its
 * observable is built, it passes them to the repository's pwdfindfinishapi call, which emits an
 * Empty result.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class ModifyPasswordUseCase extends UseCase<Empty> {
    private String phone;
    private String vcode;
    private String password;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    private Repository repository;

    @Inject
    public ModifyPasswordUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // The arguments go as phone, password, vcode, not in field order. The fields are read at
        // build time, so any setter not yet called passes null.
        return repository.pwdfindfinishapi(phone, password, vcode);
    }
}
