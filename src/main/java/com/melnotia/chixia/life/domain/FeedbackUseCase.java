/*
 * Sends the user's feedback text through the repository; setContent must be called before the
 * observable is built.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class FeedbackUseCase extends UseCase<Empty> {

    private Repository repository;
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    @Inject
    public FeedbackUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // content is read at build time, so if setContent was never called, null is passed.
        return repository.settingfeedbackapi(content);
    }
}
