/*
 * Fetches payment parameters by sending a whole PayParam object to getpayparamapi, and emits the
 * same response type as the estateid-based GetPayMoneyParamUseCase.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.PayParamResponse;
import com.melnotia.chixia.life.data.entities.request.PayParam;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetPayParamUseCase extends UseCase<PayParamResponse> {
    private Repository repository;
    /**
     * Must be set through setParam before buildObservable runs, or null is forwarded to the
     * repository.
     */
    private PayParam param;

    public void setParam(PayParam param) {
        this.param = param;
    }

    @Inject
    public GetPayParamUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<PayParamResponse> buildObservable() {
        return repository.getpayparamapi(param);
    }
}
