/*
 * Loads a paged seller list from the repository, sixteen entries per page, filtered by the type
 * and name set beforehand. executeInOffset loads the next page: it advances the shared page
 * counter before building the request and rolls it back on error, so the counter stays on the last
 * page that loaded. resetOffset puts the counter back to page one, for example before a new
 * search.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.ConvenienceResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetSellerListUseCase extends UseCase<ConvenienceResponse>{

    /**
     * Page number sent to the repository. It starts at 1 and is changed only by resetOffset and
     * executeInOffset.
     */
    private int currentOffset=1;
    private String name;
    private String type;
    private Repository repository;

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Inject
    public GetSellerListUseCase(Repository repository) {
        this.repository = repository;
    }

    public void resetOffset(){
        currentOffset=1;
    }

    @Override
    protected Observable<ConvenienceResponse> buildObservable() {
        // The page and the fixed size of 16 are sent as strings. Type and name are passed as they
        // stand, so a null is sent if their setters were never called.
        return repository.conveniencelistapi(String.valueOf(currentOffset),String.valueOf(16),type,name);
    }
    /**
     * The counter is incremented before buildObservable reads it, so the request uses the new
     * value: from 1 it asks for page 2, and a failure puts it back to 1. The work runs on a new
     * thread, and results reach the subscriber on the Android main thread.
     */
    public void executeInOffset(final Subscriber<ConvenienceResponse> UseCaseSubscriber) {
        currentOffset++;
        this.subscription = this.buildObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                // step back to the previous page if loading the next one fails
                .doOnError(throwable -> currentOffset--)
                .subscribe(UseCaseSubscriber);
    }
}
