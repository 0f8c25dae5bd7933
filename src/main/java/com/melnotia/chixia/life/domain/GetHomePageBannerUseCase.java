/*
 * Loads the home page banners as a use case with no inputs; buildObservable() always passes the
 * fixed argument "-1" to homepagebannerapi, the same value GetHomeDataUseCase uses.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.BannerResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetHomePageBannerUseCase extends UseCase<BannerResponse> {

    private Repository repository;

    @Inject
    public GetHomePageBannerUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<BannerResponse> buildObservable() {
        return repository.homepagebannerapi("-1");
    }
}
