/*
 * Asks the repository for a property payment list identified by houseid, phone and linkname, each
 * stored through its own setter before the observable is built.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.PropertyPaymentResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMoneyUseCase extends UseCase<PropertyPaymentResponse> {

    private Repository repository;

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    private String houseid;
    private String phone;
    private String linkname;

    @Inject
    public GetMoneyUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<PropertyPaymentResponse> buildObservable() {
        // Arguments go in the order houseid, phone, linkname, whatever order the setters were
        // called in; any field never set is passed as null.
        return repository.propertypaylistapi(houseid, phone, linkname);
    }
}
