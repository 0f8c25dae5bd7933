/*
 * Submits feedback text. post stores the content, and execute shows progress, hands the stored
 * content to FeedbackUseCase and runs it with a FeedbackSubscriber. On success the subscriber
 * hides progress and calls view.render; on failure it logs the throwable, hides progress and shows
 * a message from ErrorHandler. onDestroy unsubscribes the use case, and attachView must run before
 * post, because every step calls view.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.domain.FeedbackUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.OptionView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class OptionPresenter implements Presenter {

    private OptionView view;

    FeedbackUseCase getFeedbackUseCase;

    /**
     * Holds the text from the latest post call; execute reads it from here, so each request
     * carries the most recent content.
     */
    private String mContnet;

    @Inject
    public OptionPresenter(FeedbackUseCase getFeedbackUseCase) {
        this.getFeedbackUseCase = getFeedbackUseCase;
    }

    public void post(String content) {
        mContnet = content;
        execute();
    }

    /**
     * Progress is shown before the request starts; onNext hides it on success and onError hides it
     * on failure.
     */
    private void execute() {
        showProgress();
        getFeedbackUseCase.setContent(mContnet);
        getFeedbackUseCase.execute(new FeedbackSubscriber());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }


    @Override
    public void onDestroy() {
        getFeedbackUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (OptionView) v;
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }


    private void render() {
        view.render();
    }

    @RxLogSubscriber
    private class FeedbackSubscriber extends Subscriber<Empty> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Logs the full throwable, then hides progress before showing the message, so the
            // indicator is gone when the error appears.
            Timber.e(e, "error message : %s", e.getMessage());
            //hide
            hideProgress();
            view.showError(ErrorHandler.getErrorMsgFromException(e));

        }

        @Override
        public void onNext(Empty o) {
            hideProgress();
            render();
        }
    }
}
