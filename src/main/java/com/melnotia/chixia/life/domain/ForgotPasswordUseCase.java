/*
 * Checks a password-recovery verification code by passing the phone number and code to the
 * repository. Both setters must be called before the observable is built.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class ForgotPasswordUseCase extends UseCase<Empty> {

    private Repository repository;
    private String vcode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    private String phone;

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
    @Inject
    public ForgotPasswordUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // The phone is passed first and the code second; both are read when buildObservable runs.
        return repository.pwdfindvalidateapi(phone,vcode);
    }
}
