/*
 * Sends a follow or unfollow request. rid and type, set beforehand through the setters, go
 * unchanged to the repository's attentionapi, and the stream emits an Empty result. Since
 * buildObservable reads both fields when it runs, setting them after the request is built has no
 * effect on it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 关注/取消关注接口
 */
public class GetCircle3rdUseCase extends UseCase<Empty> {

    private Repository repository;
    private String rid;
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public GetCircle3rdUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.attentionapi(rid,type);
    }
}
