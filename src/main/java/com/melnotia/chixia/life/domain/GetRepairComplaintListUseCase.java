/*
 * Pages through repair and complaint records of one type. buildObservable requests the page stored
 * in currentOffset, with a fixed size of 16 and the type given to setType. executeInOffset moves
 * to the next page first, then subscribes on a new thread, delivers on the Android main thread and
 * rewinds the page if the request fails.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.RepairResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetRepairComplaintListUseCase extends UseCase<RepairResponse>{
    /**
     * This starts at 1. Because executeInOffset increments before building, the first
     * executeInOffset call on a new instance requests page 2.
     */
    private int currentOffset = 1;
    private final Repository repository;
    private String type;

    @Inject
    public GetRepairComplaintListUseCase(Repository repository){
        this.repository = repository;
    }

    public void setCurrentOffset(int currentOffset) {
        this.currentOffset = currentOffset;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected Observable<RepairResponse> buildObservable() {
        return repository.repairlistapi(String.valueOf(currentOffset),String.valueOf(16),type);
    }

    public void executeInOffset(Subscriber<RepairResponse> subscriber){
        // For example, offset 1 becomes 2 and page 2 is requested; if that fails, doOnError resets
        // the offset to 1, so the next call asks for page 2 again.
        currentOffset++;
        subscription = buildObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((throwable) -> {
                    // step back so the failed page is requested again
                    currentOffset--;
                })
                .subscribe(subscriber);
    }
}
