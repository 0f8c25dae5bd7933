package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 解除房屋绑定: asks to release the house houseid from the user userid, with the reason content and
 * the kind of request type.
 */
public class UnBindCommunityUseCase extends UseCase<Empty> {

    private final Repository repository;

    private String type;
    private String houseid;
    private String userid;
    private String content;

    @Inject
    public UnBindCommunityUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.communityrelieveboundapi(type, houseid, userid, content);
    }
}
