/*
 * Follows the same pattern as the circle deletion but calls minecommentdeleteapi: set rid, then
 * build the observable for that request.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class MineCommentDeleteUseCase extends UseCase<Empty>{

    private String rid;

    private Repository repository;

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public MineCommentDeleteUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.minecommentdeleteapi(rid);
    }

}
