/*
 * Checks the app version with the server: callers set vnumber, then buildObservable sends it with
 * the fixed platform string "android" to the repository, which emits a VersionResponse.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.VersionResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 检查app版本的Api
 */
public class CheckVersionUseCase extends UseCase<VersionResponse> {

    private Repository repository;

    private String vnumber;

    public void setVnumber(String vnumber) {
        this.vnumber = vnumber;
    }

    @Inject
    public CheckVersionUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<VersionResponse> buildObservable() {
        return repository.settingversioneapi("android", vnumber);
    }
}
