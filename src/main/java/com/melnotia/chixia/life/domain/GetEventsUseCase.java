/*
 * Requests one page of ActivityHistoryResponse from the repository's activityhistorylistapi, using
 * the offset held by the instance.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.ActivityHistoryResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetEventsUseCase extends UseCase<ActivityHistoryResponse> {
    private Repository repository;

    /**
     * Starts at 1 and changes only through setCurrentOffset.
     */
    private int currentOffset = 1;

    @Inject
    public GetEventsUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setCurrentOffset(int offset) {
        currentOffset = offset;
    }


    @Override
    protected Observable<ActivityHistoryResponse> buildObservable() {
        // Both numbers are sent as strings: after setCurrentOffset(3) the call becomes
        // activityhistorylistapi("3", "16"), and the second argument never varies.
        return repository.activityhistorylistapi(String.valueOf(currentOffset), String.valueOf(16));
    }
}
