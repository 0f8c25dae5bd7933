/*
 * Loads the discount card list one page at a time. buildObservable requests the page held in
 * currentOffset with a fixed size of 16, and setCurrentOffset chooses the page used by the next
 * build.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CouponResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetSellUseCase extends UseCase<CouponResponse> {
    /**
     * Starts at 1, so a build without setCurrentOffset asks for the first page.
     */
    private int currentOffset = 1;
    private Repository repository;

    @Inject
    public GetSellUseCase(Repository repository){
        this.repository = repository;
    }

    public void setCurrentOffset(int currentOffset) {
        this.currentOffset = currentOffset;
    }

    @Override
    protected Observable<CouponResponse> buildObservable() {
        return repository.minediscountcardlistapi(String.valueOf(currentOffset), String.valueOf(16));
    }
}
