/*
 * Requests pay parameters from the repository for the PayParam held in this object; setParam
 * stores the request, and buildObservable reads it when it runs.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.PayParamResponse;
import com.melnotia.chixia.life.data.entities.request.PayParam;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMoneyPayParamUseCase extends UseCase<PayParamResponse> {
    private Repository repository;
    private PayParam param;

    public void setParam(PayParam param) {
        this.param = param;
    }

    @Inject
    public GetMoneyPayParamUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<PayParamResponse> buildObservable() {
        // Uses whatever param holds at build time, or null if setParam was never called.
        return repository.getpayparamforunpriceapi(param);
    }
}
