/*
 * Fetches a lottery list from the repository, keyed by currentOffset, which starts at 1 and may be
 * reset through setCurrentOffset before each build.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.LotteryResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMyEventsUseCase extends UseCase<LotteryResponse> {

    private Repository repository;
    private int currentOffset = 1;

    @Inject
    public GetMyEventsUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setCurrentOffset(int currentOffset) {
        this.currentOffset = currentOffset;
    }

    @Override
    protected Observable<LotteryResponse> buildObservable() {
        // Both values are sent as strings; with offset 3 the call is minelotterylistapi("3",
        // "16").
        return repository.minelotterylistapi(String.valueOf(currentOffset), String.valueOf(16));
    }
}
