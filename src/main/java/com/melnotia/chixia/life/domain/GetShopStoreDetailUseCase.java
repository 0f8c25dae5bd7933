/*
 * Requests one page of sixteen goods for the record named by rid. The caller sets rid, and the
 * page number if paging, before the observable is built; both are read when buildObservable runs.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.GoodsResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetShopStoreDetailUseCase extends UseCase<GoodsResponse>{

    private String rid;
    private int currentOffset=1;
    private Repository repository;

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * The value is not bounds-checked; it is sent as the page string and kept until set again. It
     * starts at 1.
     */
    public void setCurrentOffset(int currentOffset) {
        this.currentOffset = currentOffset;
    }

    @Inject
    public GetShopStoreDetailUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<GoodsResponse> buildObservable() {
        // For example, page 2 with a rid of "x" sends "2", "16" and "x".
        return repository.shopstoredetailapi(String.valueOf(currentOffset),String.valueOf(16),rid);
    }

}
