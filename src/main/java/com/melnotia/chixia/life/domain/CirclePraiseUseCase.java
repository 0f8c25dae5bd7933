package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 圈子点赞/取消点赞: type "Y" likes the post rid for userid, "N" takes the like back. Set all three
 * before each run; they persist between executions.
 */
public class CirclePraiseUseCase extends UseCase<Empty> {

    private String rid;
    private String userid;
    private String type;

    private Repository repository;

    @Inject
    public CirclePraiseUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.circlepraiseapi(rid, userid, type);
    }
}
