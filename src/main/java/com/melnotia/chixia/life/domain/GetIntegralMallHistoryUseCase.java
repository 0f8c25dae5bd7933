/*
 * Requests one page of credit-goods order history with a fixed page size of 16. The offset comes
 * from setCurrentOffset and nothing in this class changes it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CreditOrderResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetIntegralMallHistoryUseCase extends UseCase<CreditOrderResponse> {
    private Repository repository;
    /**
     * Starts at 0, while GetIntegralMallUseCase starts its offset at 1.
     */
    private int currentOffset = 0;

    @Inject
    public GetIntegralMallHistoryUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setCurrentOffset(int currentOffset){
        this.currentOffset = currentOffset;
    }

    @Override
    public Observable<CreditOrderResponse> buildObservable() {
        // Both numbers are sent as strings, so offset 3 goes out as "3" and the size as "16".
        return repository.integralshophistorylistapi(String.valueOf(currentOffset), String.valueOf(16));
    }
}
