/*
 * Gathers a rid, a level score and comment text through setters. When built, it forwards them to
 * the repository's conveniencesendcommentapi call, emitting Empty.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class PostSellerCommentsUseCase extends UseCase<Empty> {

    private String rid;
    private String levelscore;
    private String content;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setLevelscore(String levelscore) {
        this.levelscore = levelscore;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private Repository repository;

    @Inject
    public PostSellerCommentsUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // All three values stay strings and are read at build time. Any setter not called before
        // then leaves its argument null.
        return repository.conveniencesendcommentapi(rid, levelscore, content);
    }
}
