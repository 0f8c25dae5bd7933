/*
 * Submits a butler rating. Callers first fill rid, userid, content and mark through the setters.
 * buildObservable then passes those four values, in that order, to the repository's
 * butlersendcommentapi and returns its Id stream. Any field left unset is passed on as null,
 * because nothing here checks the values or gives them defaults.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Id;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 管家评价提交
 */
public class GetButGradePostUseCase extends UseCase<Id> {

    private Repository repository;
    private String rid;
    private String userid;
    private String content;
    private String mark;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    @Inject
    public GetButGradePostUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Id> buildObservable() {
        return repository.butlersendcommentapi(rid,userid,content,mark);
    }
}
