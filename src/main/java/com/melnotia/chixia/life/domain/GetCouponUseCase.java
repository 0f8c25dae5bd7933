/*
 * Wraps the repository's minecouponlistapi as a UseCase emitting CouponShopResponse, driven by the
 * isall, money and storeid strings set before building.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CouponShopResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCouponUseCase extends UseCase<CouponShopResponse> {
    private Repository repository;

    /**
     * These start null and keep their last value, so a reused instance repeats earlier filters
     * unless they are set again.
     */
    private String isall;
    private String money;
    private String storeid;

    public void setIsall(String isall){
        this.isall = isall;
    }

    public void setMoney(String money){
        this.money = money;
    }

    public void setStoreid(String storeid){
        this.storeid = storeid;
    }

    @Inject
    public GetCouponUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<CouponShopResponse> buildObservable() {
        // The fields are read here at build time, so the setters must run first, and any that was
        // never set is passed as null.
        return repository.minecouponlistapi(isall, money, storeid);
    }
}
