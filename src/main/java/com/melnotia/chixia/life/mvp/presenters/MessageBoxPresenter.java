/*
 * Loads the message list for a MessageBoxView. obtainData shows the loading view and runs
 * GetMessageBoxUseCase with a MessageBoxSubscriber. The subscriber passes a response to
 * onNextHandle, which either renders it or shows the empty view. It passes a failure to the error
 * view, whose retry action calls obtainData again. attachView must run before obtainData.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.data.entities.MessageNumResponse;
import com.melnotia.chixia.life.domain.GetMessageBoxUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.MessageBoxView;
import com.melnotia.library.injections.ActivityScope;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

/**
 * 消息中心interfacePresenter
 */
@ActivityScope
public class MessageBoxPresenter implements Presenter {
    private GetMessageBoxUseCase getMessageBoxUseCase;
    private MessageBoxView view;

    @Inject
    public MessageBoxPresenter(GetMessageBoxUseCase getMessageBoxUseCase) {
        this.getMessageBoxUseCase = getMessageBoxUseCase;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        getMessageBoxUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        this.view = (MessageBoxView)v;
    }

    public void obtainData() {
        showLoadingView();
        execute();
    }

    private void execute() {
        getMessageBoxUseCase.execute(new MessageBoxSubscriber());
    }

    /**
     * Hugo's DebugLog logs this method's arguments and running time in debug builds.
     */
    @DebugLog
    private void onNextHandle(MessageNumResponse messageResponse) {
        // A null or empty message list counts as empty; only a list with at least one message is
        // rendered, and only then is onLoadingComplete called.
        if (messageResponse.getMessages() != null && messageResponse.getMessages().size() > 0) {
            view.render(messageResponse);
            view.onLoadingComplete();
        } else {
            view.showEmptyView(null, null);
        }
    }

    @DebugLog
    private void showErrorView(Throwable e) {
        // The retry lambda restarts the whole load, including the loading view.
        view.showErrorView(e, null, () -> obtainData());
    }

    private void showLoadingView() {
        view.showLoadingView();
    }


    @RxLogSubscriber
    class MessageBoxSubscriber extends Subscriber<MessageNumResponse> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "error message : %s", e.getMessage());
            showErrorView(e);
        }

        @Override
        public void onNext(MessageNumResponse messageResponse) {
            onNextHandle(messageResponse);
        }
    }

}
