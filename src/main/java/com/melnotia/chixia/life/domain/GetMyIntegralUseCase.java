/*
 * Fetches credit info from the repository by offset; currentOffset defaults to 1, and
 * setCurrentOffset changes it for later builds.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CreditInfoResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMyIntegralUseCase extends UseCase<CreditInfoResponse> {

    private Repository repository;
    private int currentOffset = 1;

    @Inject
    public GetMyIntegralUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setCurrentOffset(int currentOffset) {
        this.currentOffset = currentOffset;
    }

    @Override
    protected Observable<CreditInfoResponse> buildObservable() {
        // Sends the offset and the constant 16 as strings; for example, offset 2 gives
        // mineintegrallistapi("2", "16").
        return repository.mineintegrallistapi(String.valueOf(currentOffset), String.valueOf(16));
    }
}
