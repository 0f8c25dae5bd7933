/*
 * Loads the home page modules with no caller input: buildObservable() calls homepagemoduleapi with
 * the constant "-1", matching the argument GetHomeDataUseCase passes for the same request.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.ModuleResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetHomePageModuleUseCase extends UseCase<ModuleResponse> {

    private Repository repository;

    @Inject
    public GetHomePageModuleUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<ModuleResponse> buildObservable() {
        return repository.homepagemoduleapi("-1");
    }
}
