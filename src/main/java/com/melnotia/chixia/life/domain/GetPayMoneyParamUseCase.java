/*
 * Fetches payment parameters for one estateid through getpayparamapi1, taking the id from a setter
 * rather than the constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.PayParamResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetPayMoneyParamUseCase extends UseCase<PayParamResponse> {
    private Repository repository;
    /**
     * Stays null until setEstateid runs; buildObservable forwards whatever value is present.
     */
    private String estateid;

    @Inject
    public GetPayMoneyParamUseCase(Repository repository) {
        this.repository = repository;
    }
    public void setEstateid(String estateid) {
        this.estateid = estateid;
    }


    @Override
    protected Observable<PayParamResponse> buildObservable() {
        return repository.getpayparamapi1(estateid);
    }
}
