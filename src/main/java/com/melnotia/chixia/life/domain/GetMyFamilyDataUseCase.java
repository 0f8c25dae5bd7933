/*
 * Wraps repository.communityboundlistapi(), which takes no parameters, so every build of this use
 * case issues the identical call and yields a HouseResponse.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.HouseResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMyFamilyDataUseCase extends UseCase<HouseResponse> {

    private Repository repository;

    @Inject
    public GetMyFamilyDataUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<HouseResponse> buildObservable() {
        return repository.communityboundlistapi();
    }
}
