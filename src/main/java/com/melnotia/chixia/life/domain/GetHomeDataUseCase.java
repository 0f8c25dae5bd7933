/*
 * Gathers the home screen's three pieces, component data, modules and banners, into one HomeEntity
 * by running three repository requests and combining their results.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.entities.HomeEntity;

import javax.inject.Inject;

import rx.Observable;

public class GetHomeDataUseCase extends UseCase<HomeEntity> {

    private Repository repository;


    @Inject
    public GetHomeDataUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<HomeEntity> buildObservable() {
        // zip emits only after all three sources have emitted, pairing their items by position; an
        // error from any one source fails the whole result.
        return Observable.zip(
                repository.homecomponentapi(),
                repository.homepagemoduleapi("-1"),
                repository.homepagebannerapi("-1"),
                (hcr,mr,br) -> {
                    HomeEntity homeEntity = new HomeEntity();
                    homeEntity.setBannerResponse(br);
                    homeEntity.setModuleResponse(mr);
                    homeEntity.setHomeComponentResponse(hcr);
                    return homeEntity;
                });
    }
}
