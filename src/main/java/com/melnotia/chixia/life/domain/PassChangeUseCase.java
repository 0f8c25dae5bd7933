/*
 * Sends the password given to setPwd through the repository's pwdmodifyapi call and emits an Empty
 * result.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class PassChangeUseCase extends UseCase<Empty>{
    private Repository repository;
    private String pwd;

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    @Inject
    public PassChangeUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // pwd is read when the observable is built, so setPwd must come first or null is sent.
        return repository.pwdmodifyapi(pwd);
    }
}
