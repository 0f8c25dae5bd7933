/*
 * Sends a comment on a repair record: rid, uid, content, level score and status, set through
 * setters, go to the repository's repairsendcommentapi call. That call emits an Id rather than
 * Empty.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Id;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class RepairSendCommentUseCase extends UseCase<Id> {
    private final Repository repository;

    private String rid;
    private String uid;
    private String content;
    private String levelscore;
    private String status;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLevelscore(String levelscore) {
        this.levelscore = levelscore;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Inject
    public RepairSendCommentUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Id> buildObservable() {
        // Fields are read at build time in the order rid, uid, content, levelscore, status. Any
        // field left unset is passed as null.
        return repository.repairsendcommentapi(rid, uid, content, levelscore, status);
    }
}
