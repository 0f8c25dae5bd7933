/*
 * Loads a page of property payment history from the repository, using a caller-set offset and a
 * fixed limit of 16.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.PropertyPayOrderResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetPayMoneyHistoryUseCase extends UseCase<PropertyPayOrderResponse> {
    /**
     * Defaults to 1 when setCurrentOffset is never called, and is read at buildObservable time.
     */
    private int currentOffset = 1;
    private Repository repository;

    @Inject
    public GetPayMoneyHistoryUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setCurrentOffset(int currentOffset) {
        this.currentOffset = currentOffset;
    }

    private static final int PAGE_LIMIT = 16;

    @Override
    protected Observable<PropertyPayOrderResponse> buildObservable() {
        // An offset of 2 yields propertypayhistoryapi("2", "16").
        return repository.propertypayhistoryapi(String.valueOf(currentOffset), String.valueOf(PAGE_LIMIT));
    }

}
