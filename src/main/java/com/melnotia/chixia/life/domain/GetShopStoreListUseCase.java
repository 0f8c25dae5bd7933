/*
 * Requests a page of sixteen stores for the sortid set beforehand. The page defaults to 1 and
 * changes only through setCurrentOffset, so a caller paging forward must set it before each build.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.ShopStoreResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetShopStoreListUseCase extends UseCase<ShopStoreResponse>{

    private int currentOffset=1;
    private String sortid;
    private Repository repository;

    public void setSortid(String sortid) {
        this.sortid = sortid;
    }

    public void setCurrentOffset(int currentOffset) {
        this.currentOffset = currentOffset;
    }

    @Inject
    public GetShopStoreListUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<ShopStoreResponse> buildObservable() {
        // Both numbers go out as strings: page 3 is sent as "3" with a size of "16". A null sortid
        // is passed through as null.
        return repository.shopstorelistapi(String.valueOf(currentOffset),String.valueOf(16),sortid);
    }

}
