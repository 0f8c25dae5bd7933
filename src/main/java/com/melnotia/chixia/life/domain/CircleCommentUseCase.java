/*
 * Sends a circle comment: callers store the request with one of the setParams overloads, and
 * buildObservable forwards the stored parameters to the repository's circlesendcommentapi call,
 * whose Observable emits an Id; with neither overload called, null is passed.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Id;
import com.melnotia.chixia.life.data.entities.request.PostCircleCommentParams;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class CircleCommentUseCase extends UseCase<Id> {

    private Repository repository;
    private PostCircleCommentParams params;

    public void setParams(PostCircleCommentParams params) {
        this.params = params;
    }

    /**
     * Builds a fresh params object from the three strings, replacing any earlier params rather
     * than merging with them.
     */
    public void setParams(String rid, String uid, String content) {
        PostCircleCommentParams params = new PostCircleCommentParams();
        params.setRid(rid);
        params.setUserid(uid);
        params.setContent(content);
        this.params = params;
    }

    @Inject
    public CircleCommentUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Id> buildObservable() {
        return repository.circlesendcommentapi(params);
    }

}
