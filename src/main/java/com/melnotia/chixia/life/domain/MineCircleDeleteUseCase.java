/*
 * Calls the repository's minecircledeleteapi with the rid set beforehand; the result is typed as
 * Empty.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class MineCircleDeleteUseCase extends UseCase<Empty>{


    private String rid;

    private Repository repository;

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public MineCircleDeleteUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.minecircledeleteapi(rid);
    }

}
