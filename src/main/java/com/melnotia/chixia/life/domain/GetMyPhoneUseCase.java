/*
 * Sends phone and vcode to repository.minephonemodifyapi, both set through setters beforehand; the
 * stream's item type is Empty.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMyPhoneUseCase extends UseCase<Empty> {

    private Repository repository;

    private String phone;
    private String vcode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    @Inject
    public GetMyPhoneUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // Both fields are read when this runs; either one left unset is passed as null.
        return repository.minephonemodifyapi(phone, vcode);
    }
}
