/*
 * Submits a credit-goods exchange and yields an OrderId. Callers fill six string fields through
 * the setters. Each buildObservable copies those fields into a new ExchangeCreditGoodsParams and
 * hands it to the repository's integralshopexchangeapi call.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.OrderId;
import com.melnotia.chixia.life.data.entities.request.ExchangeCreditGoodsParams;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetIntegralMallPayUseCase extends UseCase<OrderId> {

    private Repository repository;
    /**
     * Any field that is never set stays null and is copied into the params as null. Values persist
     * across builds until a setter overwrites them.
     */
    private String rid;
    private String integralvalue;
    private String houseid;
    private String telephone;
    private String name;
    private String num;

    @Inject
    public GetIntegralMallPayUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setIntegralvalue(String integralvalue) {
        this.integralvalue = integralvalue;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    @Override
    public Observable<OrderId> buildObservable() {
        // The params are built when the observable is built, not when a setter runs. A setter
        // called after this point only affects the next build.
        ExchangeCreditGoodsParams params = new ExchangeCreditGoodsParams();
        params.setRid(rid);
        params.setIntegralvalue(integralvalue);
        params.setHouseid(houseid);
        params.setTelephone(telephone);
        params.setName(name);
        params.setNum(num);
        return repository.integralshopexchangeapi(params);
    }
}
