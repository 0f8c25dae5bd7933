/*
 * Requests one page of the credit-goods list, 16 items per request, at the offset held in
 * currentOffset.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CreditGoodsResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetIntegralMallUseCase extends UseCase<CreditGoodsResponse> {

    private Repository repository;
    /**
     * Starts at 1. Only setCurrentOffset changes it, so paging is driven entirely by the caller.
     */
    private int currentOffset = 1;

    public void setCurrentOffset(int currentOffset){
        this.currentOffset = currentOffset;
    }

    @Inject
    public GetIntegralMallUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<CreditGoodsResponse> buildObservable() {
        // Offset and size are both sent as strings, so offset 2 becomes "2" and the size "16".
        return repository.integralshoplistapi(String.valueOf(currentOffset), String.valueOf(16));
    }
}
